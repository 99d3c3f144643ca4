/*
 * Serializable description of a calendar: numeric id, display name and owning account.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExportCalendarInfoDto(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String
) {

    /**
     * Empty, but allows extensions on Companion.
     */
    companion object

    override fun toString(): String {
        return "ExportCalendarInfoDTO(id=$id, displayName=$displayName, accountName=$accountName, accountType=$accountType)"
    }
}
