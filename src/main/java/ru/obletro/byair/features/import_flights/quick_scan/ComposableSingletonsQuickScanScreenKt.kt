/*
 * Supplies the two composable lambdas that QuickScanScreen hands to WithKoinScopedVm. One draws
 * the snackbar, and the other draws the screen content and wires back presses. Both lambdas
 * receive a QuickScanVm. The content lambda reads the view model's state flow and forwards view
 * events and back clicks to it.
 */
package ru.obletro.byair.features.import_flights.quick_scan

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core.ui.snackbar.AppSnackbar
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.ScreenScope as KoinScope
import unnamed.LocalBackPressOwner
import unnamed.SnackbarState
import ru.obletro.byair.features.quick_scan.QuickScanVm

internal object ComposableSingletonsQuickScanScreenKt {
    /**
     * Insets the snackbar horizontally by the theme's screen padding and above the navigation bar.
     * The view model argument is ignored, and AppSnackbar gets an empty lambda.
     */
    internal val snackbarLambda = composableLambdaInstance(
        -220064953,
        false
    ) @Composable { scope: BoxScope, snackbarState: SnackbarState, _: QuickScanVm ->
        val modifier = Modifier.padding(horizontal = localDimens.screenPadding)
            .navigationBarsPadding()
        AppSnackbar(
            scope,
            snackbarState,
            {},
            modifier
        )
    }
    internal val contentLambda = composableLambdaInstance(
        446810385,
        false
    ) @Composable { koinScope: KoinScope, vm: QuickScanVm ->
        val state = vm.state.collectAsState()
        TrackableComposable(
            screenName = "QuickScanScreen",
            content = {
                QuickScanContent(
                    state = state.value,
                    onViewEvent = vm::onViewEvent,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        )
        // Registers vm.onBackClick with the back-press owner taken from the composition local, so
        // back presses on this screen reach the view model.
        val backPressHandlerOwner = LocalBackPressOwner.current
        rememberBackPressHandler(backPressHandlerOwner) {
            vm.onBackClick()
        }
    }
}
