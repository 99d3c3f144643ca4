package unnamed

import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO

/**
 * The stored travel documents without the given documents of one owner (a flight), as
 * FlightTravelDocsManager.removeDocs asks; the other owners' documents stay as they are.
 */
class DocumentItemsRemover(
    private val ownerId: Long,
    private val docIds: List<Long>,
) : (LocalFlightDocsMapDTO) -> LocalFlightDocsMapDTO {
    override fun invoke(currentData: LocalFlightDocsMapDTO): LocalFlightDocsMapDTO {
        val items = currentData.documentsMap[ownerId] ?: return currentData
        return LocalFlightDocsMapDTO(currentData.documentsMap + (ownerId to items.filter { it.id !in docIds }))
    }
}
