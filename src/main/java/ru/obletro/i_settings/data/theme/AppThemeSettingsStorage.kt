/*
 * Persists app theme settings by delegating all DataStorage members to a PreferenceStore.
 */
package ru.obletro.i_settings.data.theme

import android.content.Context
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * Store name and key are fixed strings; the default DTO carries theme System and is serialized
 * through KClassSerializer.
 */
class AppThemeSettingsStorage(context: Context) :
    DataStorage<AppThemeSettingsDTO> by PreferenceStore(
        name = "app_theme_preferences",
        key = "app_theme_preferences_data",
        context = context,
        defaultValue = AppThemeSettingsDTO(),
        serializer = KClassSerializer(AppThemeSettingsDTO::class)
    )
