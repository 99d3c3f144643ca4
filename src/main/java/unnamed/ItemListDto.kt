/*
 * A serializable list of card stats that converts its items to models on demand.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class ItemListDto(
    val items: List<CardStatsDto>,
) : ValueSource<List<Any>> {
    override fun provideValue(): List<Any> {
        return items.toModels()
    }
}
