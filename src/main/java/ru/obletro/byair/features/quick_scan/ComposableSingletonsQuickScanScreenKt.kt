/*
 * Holds the shared screen content for the quick scan view model. It collects the view model's
 * state and renders it in TrackableComposable under the name "QuickScanScreen". It also registers
 * a back-press handler with the current LocalBackPressOwner that sends back presses to the view
 * model.
 */
package ru.obletro.byair.features.quick_scan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.quick_scan.content.QuickScanContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler

import unnamed.LocalBackPressOwner
import unnamed.ScreenScope

public object ComposableSingletonsQuickScanScreenKt {
    @JvmField
    public val content: @Composable ScreenScope.(QuickScanVm) -> Unit = { vm ->
        val state = vm.state.collectAsState()
        TrackableComposable("QuickScanScreen") {
            // Reading state.value here recomposes the content whenever the collected state
            // changes, and user events go back to vm.onViewEvent.
            QuickScanContent(state.value, vm::onViewEvent, Modifier.fillMaxSize())
        }
        LocalBackPressOwner.current.rememberBackPressHandler { vm.onBackPressed() }
    }
}
