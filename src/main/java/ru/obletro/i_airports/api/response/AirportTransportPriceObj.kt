/*
 * Holds a price decoded from a JSON object with "value" and "currency" keys. transform converts it
 * into the domain AirportTransportPriceInfo, copying the number and passing the nested currency
 * part to its own transform.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportTransportPriceInfo
import unnamed.MappableResponse

@Serializable
class AirportTransportPriceObj constructor(
    @SerialName("value")
    val price: Float,
    @SerialName("currency")
    val currency: AirportCurrencyResponseObj.AirportCurrencyPartObj
) : MappableResponse<AirportTransportPriceInfo> {

    override fun transform(): AirportTransportPriceInfo = with(this) {
        AirportTransportPriceInfo(
            price = price,
            currency = currency.transform(),
        )
    }

}
