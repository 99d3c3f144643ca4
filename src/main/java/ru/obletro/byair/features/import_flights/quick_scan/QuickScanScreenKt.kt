/*
 * Entry composable for quick scan. It asks WithKoinScopedVm for a QuickScanVm scoped to the given
 * id and renders it through the snackbar and content lambdas.
 */
package ru.obletro.byair.features.import_flights.quick_scan

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.byair.features.quick_scan.QuickScanVm

@Composable
fun QuickScanScreen(
    id: String,
    bundle: Bundle?
) {
    WithKoinScopedVm(
        id = id,
        vmClass = QuickScanVm::class,
        params = {
            parametersOf(bundle)
        },
        snackbarContent = ComposableSingletonsQuickScanScreenKt.snackbarLambda,
        content = ComposableSingletonsQuickScanScreenKt.contentLambda
    )
}
