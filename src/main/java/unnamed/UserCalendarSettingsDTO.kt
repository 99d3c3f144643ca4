package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes to all-null settings.
 */
@Serializable
data class UserCalendarSettingsDTO(
    val importCalendarInfo: ValidityCheck? = null,
    val exportCalendarInfo: ExportCalendarInfoDto? = null,
) {
    companion object;
}
