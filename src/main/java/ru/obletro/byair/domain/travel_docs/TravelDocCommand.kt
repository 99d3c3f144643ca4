/*
 * Defines the three command kinds that FlightTravelDocsManager reads from its channel: record a
 * stored document, copy in an uploaded file, and remove documents by id for one owner.
 */
package ru.obletro.byair.domain.travel_docs

import java.io.File

sealed interface TravelDocCommand {
    class AddDoc(
        val ownerId: Long,
        val docId: Long,
        val localPath: String,
        val remotePath: String
    ) : TravelDocCommand
    class UploadFile(
        val ownerId: Long,
        val docId: Long,
        val remotePath: String,
        val localFile: File
    ) : TravelDocCommand
    class RemoveDocs(
        val ownerId: Long,
        val docIds: List<Long>
    ) : TravelDocCommand
}
