/*
 * Serializable list of travel documents, each tied to a flight by its id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RemoteFlightsTravelDocs(
    val documents: List<Item>,
) {
    /**
     * A missing mimeType decodes as null.
     */
    @Serializable
    data class Item(
        val id: Long,
        val flightId: Long,
        val fileUrl: String,
        val mimeType: String? = null,
    )
}
