/*
 * Keeps one TooltipsStorageDTO in a named preference store and passes every DataStorage call on to
 * PreferenceStore, with an empty item list as the default value.
 */
package ru.obletro.i_tooltips.data

import android.content.Context

import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

internal class TooltipsStorage(
    context: Context,
) : DataStorage<TooltipsStorageDTO> by PreferenceStore(
    name = "app_tooltips_preferences_v2",
    key = "app_tooltips_preferences_data",
    context = context,
    defaultValue = TooltipsStorageDTO(items = emptyList()),
    serializer = KClassSerializer(TooltipsStorageDTO::class)
)
