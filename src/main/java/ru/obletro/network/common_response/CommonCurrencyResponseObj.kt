package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.CurrencyInfo
import unnamed.MappableResponse

/**
 * A currency as the API gives it; a missing flag or name maps to an empty string.
 */
@Serializable
class CommonCurrencyResponseObj(
    val code: String,
    val symbol: String,
    val flag: String?,
    val name: String?,
) : MappableResponse<CurrencyInfo> {

    override fun transform(): CurrencyInfo = CurrencyInfo(
        code = code,
        symbol = symbol,
        flagEmoji = flag.orEmpty(),
        name = name.orEmpty(),
    )
}
