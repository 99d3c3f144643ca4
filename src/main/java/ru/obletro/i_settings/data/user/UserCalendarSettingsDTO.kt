/*
 * Serializable holder for optional calendar import and export settings, both absent by default.
 */
package ru.obletro.i_settings.data.user

import kotlinx.serialization.Serializable

@Serializable
data class UserCalendarSettingsDTO(
    val importCalendarInfo: ImportCalendarInfoDTO? = null,
    val exportCalendarInfo: ExportCalendarInfoDTO? = null,
) {
    companion object;
}
