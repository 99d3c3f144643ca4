/*
 * Serializable record that turns into an AirportItem, with a missing count becoming zero.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class CountedItemDto(
    val label: String,
    val code: String,
    val count: Int?,
): ListSource {
    override fun provideValue(): AirportItem {
        return AirportItem(label, code, count ?: 0)
    }

    companion object
}
