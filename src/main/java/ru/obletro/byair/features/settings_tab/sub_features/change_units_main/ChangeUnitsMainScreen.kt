/*
 * Draws the units settings screen from a view model scoped to the given id. The model's state is
 * collected and redrawn by the content composable, view events are sent back to the model, and
 * back presses are routed to it.
 */
package ru.obletro.byair.features.settings_tab.sub_features.change_units_main

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.change_units_main.content.ChangeUnitsMainContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.AppLogger
import unnamed.LocalBackPressOwner

@Composable
internal fun ChangeUnitsMainScreen(id: String, bundle: Bundle?) {
    AppLogger.log("ChangeUnitsMainScreen", "MIINE")
    WithKoinScopedVm(id, ChangeUnitsMainVm::class) { vm ->
        val state = vm.state.collectAsState()
        TrackableComposable("ChangeUnitsMainScreen") {
            // remember(vm) gives the content a stable event callback that is recreated only when
            // the model instance changes.
            ChangeUnitsMainContent(
                state.value,
                remember(vm) { vm::onViewEvent },
                modifier = Modifier.fillMaxSize(),
            )
        }

        // Keying on vm in the same way keeps the back handler stable across recompositions, and
        // onBackPressed always returns true.
        LocalBackPressOwner.current.rememberBackPressHandler(remember(vm) { { vm.onBackPressed() } })
    }
}
