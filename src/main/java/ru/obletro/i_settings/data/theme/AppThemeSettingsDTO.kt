/*
 * Serializable record of the chosen UI theme, defaulting to AppUiTheme.System.
 */
package ru.obletro.i_settings.data.theme

import kotlinx.serialization.Serializable
import ru.obletro.domain.AppUiTheme

@Serializable
data class AppThemeSettingsDTO(
    val theme: AppUiTheme = AppUiTheme.System
)
