/*
 * Serializable list of documents, each linking an id and a flight id to a file URL.
 */
package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

@Serializable
data class RemoteFlightsTravelDocs(val documents: List<Item>) {
    @Serializable
    data class Item(
        val id: Long,
        val flightId: Long,
        val fileUrl: String,
    )
}
