/*
 * Obtains a Koin-scoped MediaViewerVm keyed by the screen id, passes the possibly null arguments
 * as its parameters, and renders its content.
 */
package ru.obletro.byair.features.media_viewer

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun MediaViewerScreen(
    id: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        id = id,
        vmClass = MediaViewerVm::class,
        parameters = { parametersOf(args) },
        content = { vm -> MediaViewerScreenContent(vm) },
    )
}
