/*
 * Shows the alert by resolving a CommonAlertVm scoped to the screen id through Koin with the route
 * Bundle as its parameter, then renders CommonAlertContent from the collected state with the
 * dismiss and button callbacks bound to that view model.
 */
package ru.obletro.byair.features.common_alert

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.common_alert.content.CommonAlertContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun CommonAlertScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id,
        CommonAlertVm::class,
        parameters = { parametersOf(bundle) }
    ) { vm ->
        val state = vm.state.collectAsState().value

        CommonAlertContent(
            state,
            vm::onDismissClicked,
            vm::onPositiveButtonClicked,
            vm::onNegativeButtonClicked
        )
    }
}
