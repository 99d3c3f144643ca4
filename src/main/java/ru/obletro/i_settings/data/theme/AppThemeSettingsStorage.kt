package ru.obletro.i_settings.data.theme

import android.content.Context
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * All storage calls go to one PreferenceStore; until anything is saved, reads return the default
 * DTO, so the theme is System.
 */
class AppThemeSettingsStorage(context: Context) :
    DataStorage<AppThemeSettingsDTO> by PreferenceStore(
        fileName = "app_theme_preferences",
        storeName = "app_theme_preferences_data",
        context = context,
        initialValue = AppThemeSettingsDTO(),
        serializer = KClassSerializer(AppThemeSettingsDTO::class)
    )
