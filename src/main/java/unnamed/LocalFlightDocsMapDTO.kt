/*
 * A serializable map from string keys to document items, each with an id and a local path.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LocalFlightDocsMapDTO(val documentsMap: Map<String, ItemDTO>) {

    @Serializable
    data class ItemDTO(val id: Long, val localPath: String)
}
