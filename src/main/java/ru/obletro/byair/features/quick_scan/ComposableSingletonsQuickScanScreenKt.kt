package ru.obletro.byair.features.quick_scan

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.quick_scan.content.QuickScanContent
import ru.obletro.byair.features.quick_scan.ui.AppSnackbar
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.LocalBackPressDispatcher
import unnamed.ScreenScope
import unnamed.SnackbarState

public object ComposableSingletonsQuickScanScreenKt {
    /**
     * The view model argument is unused; only the snackbar state matters. The padding keeps the
     * snackbar clear of the navigation bar.
     */
    @JvmField
    public val snackbar: @Composable BoxScope.(SnackbarState, QuickScanVm) -> Unit = { snackbarState, _ ->
        AppSnackbar(
            snackbarState,
            {},
            Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .navigationBarsPadding(),
        )
    }

    /**
     * The screen state is collected here, and back presses are forwarded to the view model's
     * onBackPressed.
     */
    @JvmField
    public val content: @Composable ScreenScope.(QuickScanVm) -> Unit = { vm ->
        val state = vm.screenState.collectAsState()
        TrackableComposable("QuickScanScreen") {
            // Because state.value is read inside the tracked block, each new screen state
            // recomposes the content.
            QuickScanContent(state.value, vm::onViewEvent, Modifier.fillMaxSize())
        }
        LocalBackPressDispatcher.current.rememberBackPressHandler { vm.onBackPressed() }
    }
}
