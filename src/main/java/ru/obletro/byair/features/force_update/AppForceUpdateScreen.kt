/*
 * Shows the force-update screen. WithKoinScopedVm is given the id and the AppForceUpdateVm class,
 * and it runs AppForceUpdateScreenLambdas.content with the view model it supplies.
 */
package ru.obletro.byair.features.force_update

import android.os.Bundle

import androidx.compose.runtime.Composable

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AppForceUpdateScreen(
    id: String,
    bundle: Bundle?,
) {
    WithKoinScopedVm(
        id = id,
        vmClass = AppForceUpdateVm::class,
        content = AppForceUpdateScreenLambdas.content,
    )
}
