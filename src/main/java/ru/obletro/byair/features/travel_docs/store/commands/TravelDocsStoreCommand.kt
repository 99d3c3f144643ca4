/*
 * Defines the closed set of commands the travel-docs store dispatches, with each handler
 * registering against one class. Three commands carry no data and act only as signals. They are
 * plain classes rather than objects, so every instance is a distinct value.
 */
package ru.obletro.byair.features.travel_docs.store.commands

import android.net.Uri
import java.io.File
import ru.obletro.domain.flights.FlightTravelDocument.Category as DocumentCategory

internal sealed interface TravelDocsStoreCommand {
    class GetFlightDocs(val flightId: Long) : TravelDocsStoreCommand

    class HandleDocumentOpened : TravelDocsStoreCommand

    class SubscribeToScreenOpened : TravelDocsStoreCommand

    /**
     * Both uri and file are nullable, so a command may carry either source, both, or neither.
     */
    class GetFileName(val uri: Uri?, val file: File?) : TravelDocsStoreCommand

    class SubscribeToUserInfo : TravelDocsStoreCommand

    class GetDocumentInfo(val flightId: Long, val docId: Long) : TravelDocsStoreCommand

    class DeleteTravelDocs(val flightId: Long, val ids: List<Long>) : TravelDocsStoreCommand

    /**
     * Name and category are both nullable, and nothing here requires either to be set.
     */
    class EditTravelDoc(
        val flightId: Long,
        val docId: Long,
        val name: String?,
        val category: DocumentCategory?
    ) : TravelDocsStoreCommand

    class UploadFile(val flightId: Long, val uri: Uri?, val file: File?, val name: String) :
        TravelDocsStoreCommand
}
