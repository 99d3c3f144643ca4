package ru.obletro.byair.features.quick_scan

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf

import org.koin.core.parameter.parametersOf

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
public fun QuickScanScreen(
    key: String,
    args: Bundle?,
) {
    // Koin supplies the view model for key, with the route's params as its parameters.
    WithKoinScopedVm(
        id = key,
        vmClass = QuickScanVm::class,
        parameters = { parametersOf(QuickScanRoute.fromBundle(args ?: bundleOf())) },
        content = ComposableSingletonsQuickScanScreenKt.content,
    )
}
