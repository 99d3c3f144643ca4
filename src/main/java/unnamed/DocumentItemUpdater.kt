/*
 * Inserts or replaces one item in a document's item list and returns a new LocalFlightDocsMapDTO
 * built from a copy of the map.
 */
package unnamed

import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO

class DocumentItemUpdater(
    private val docId: Long,
    private val newItem: LocalFlightDocsMapDTO.ItemDTO,
    private val itemId: Long
) : (LocalFlightDocsMapDTO) -> LocalFlightDocsMapDTO {
    override fun invoke(currentData: LocalFlightDocsMapDTO) =
        with(docId) {
            // An unknown docId gives an empty list, so the entry is created holding newItem alone.
            val itemsList = currentData.documentsMap[this].orEmpty()
            LocalFlightDocsMapDTO(currentData.documentsMap.toMutableMap().apply {
                // Example: ids [1,2] with itemId 2 replaces the item in place; itemId 3 gives
                // [1,2,3].
                val updatedItems = if (itemsList.any { it.id == itemId }) {
                    itemsList.map { if (it.id == itemId) newItem else it }
                } else {
                    itemsList + newItem
                }
                // this@with is docId; inside apply, plain this is the map.
                put(this@with, updatedItems)
            })
        }
}
