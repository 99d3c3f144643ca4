/*
 * Shows the options sheet by getting a CommonOptionsVm scoped to the route id, built with the
 * OptionsParams read from the route's Bundle. It renders CommonOptionsContent from the collected
 * VM state and sends UI actions to onViewEvent. requireNotNull throws when the bundle is null.
 */
package ru.obletro.byair.features.common_options

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.common_options.content.CommonOptionsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun CommonOptionsScreen(id: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id,
        CommonOptionsVm::class,
        parameters = { parametersOf(CommonOptionsRoute.readParams(requireNotNull(bundle))) },
    ) { vm ->
        CommonOptionsContent(
            state = vm.state.collectAsState().value,
            onAction = vm::onViewEvent,
        )
    }
}
