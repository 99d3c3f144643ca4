/*
 * Wraps the units screen as a composable value, passing the id and bundle straight through.
 */
package ru.obletro.byair.features.settings_tab.sub_features.change_units_main

import android.os.Bundle

import androidx.compose.runtime.Composable

val ChangeUnitsMainRoute: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ChangeUnitsMainScreen(id, bundle)
}
