/*
 * Serializable value for LocalFlightDocsStorage: per Long key, a list of items linking an id to a
 * local and a remote path.
 */
package ru.obletro.i_flights.repository.flight_docs

import kotlinx.serialization.Serializable

@Serializable
data class LocalFlightDocsMapDTO(
    val documentsMap: Map<Long, List<ItemDTO>>,
) {

    @Serializable
    data class ItemDTO(
        val id: Long,
        val localPath: String,
        val remotePath: String,
    )
}
