package unnamed

import kotlinx.serialization.Serializable as WithSerializer

/**
 * Maps each document key to its numeric id and local file path.
 */
@WithSerializer
data class LocalFlightDocsMapDTO(val documentsMap: Map<String, ItemDTO>) {

    @WithSerializer
    data class ItemDTO(val id: Long, val localPath: String)
}
