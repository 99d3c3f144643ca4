/*
 * Serializable counters payload that maps itself to CountersInfo.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CountersDto(
    val currency: String,
    val quantity: Int?,
    val total: Int?,
) : ValueSource3<CountersInfo> {
    override fun provideValue(): CountersInfo = CountersInfo(
        quantity = quantity ?: 0,
        total = total ?: 0,
        currency = currency,
        isEmpty = (quantity ?: 0) == 0,
    )
}
