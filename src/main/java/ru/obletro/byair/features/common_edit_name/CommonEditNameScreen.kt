/*
 * Shows the edit-name dialog by getting a CommonEditNameVm for the route key, built with the
 * arguments bundle. It renders the view model's collected state and sends each view event back to
 * vm::onViewEvent.
 */
package ru.obletro.byair.features.common_edit_name

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.common_edit_name.content.CommonEditNameContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun CommonEditNameScreen(
    key: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        key,
        CommonEditNameVm::class,
        parameters = { parametersOf(args) }
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("CommonEditNameScreen") {
            CommonEditNameContent(state, vm::onViewEvent)
        }
    }
}
