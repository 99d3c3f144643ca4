/*
 * Maps a serialized currency payload, made of a local part, a user part and a rate, into the
 * domain AirportCurrencyInfo, transforming each nested part in turn.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportCurrencyInfo
import unnamed.MappableResponse

@Serializable
class AirportCurrencyResponseObj(
    val local: AirportCurrencyPartObj,
    val user: AirportCurrencyPartObj,
    val rate: Float?
) : MappableResponse<AirportCurrencyInfo> {

    @Serializable
    class AirportCurrencyPartObj(
        val symbol: String,
        val code: String
    ) : MappableResponse<AirportCurrencyInfo.Part> {

        override fun transform(): AirportCurrencyInfo.Part {
            return AirportCurrencyInfo.Part(
                symbol = symbol,
                code = code
            )
        }
    }

    /**
     * A null rate becomes 0.0f, so the domain object always gets a number; for example, a payload
     * with rate null yields rate 0.0 next to both parts.
     */
    override fun transform(): AirportCurrencyInfo {
        return AirportCurrencyInfo(
            local = local.transform(),
            user = user.transform(),
            rate = rate ?: 0.0f
        )
    }
}
