package ru.obletro.byair.features.quick_scan

import android.os.Bundle

import androidx.compose.runtime.Composable

import org.koin.core.parameter.parametersOf

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
public fun QuickScanScreen(
    key: String,
    args: Bundle?,
) {
    // Koin supplies the view model for key, with the possibly null args as its parameters.
    WithKoinScopedVm<QuickScanVm>(
        key = key,
        parameters = { parametersOf(args) },
        snackbar = ComposableSingletonsQuickScanScreenKt.snackbar,
        content = ComposableSingletonsQuickScanScreenKt.content,
    )
}
