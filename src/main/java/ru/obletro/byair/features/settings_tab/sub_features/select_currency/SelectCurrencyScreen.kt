/*
 * Shows the currency-selection screen. A Koin-scoped view model supplies the state that the
 * content composable draws. Each UI event from the content is turned by the view model's mapper
 * into a store event and sent back through dispatch. The screen also registers a back-press
 * handler tied to the same view model, so a system back gesture goes through the view model too.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.content.SelectCurrencyContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.SelectCurrencyBackAction

@Composable
fun SelectCurrencyScreen(scopeId: String, bundle: Bundle?) {
    WithKoinScopedVm(scopeId, SelectCurrencyVm::class) { vm ->
        val state by vm.state.collectAsState()
        TrackableComposable("SelectCurrencyScreen") {
            SelectCurrencyContent(
                state = state,
                onEvent = {
                    vm.dispatch(
                        vm.viewEventMapper.map(it)
                    )
                },
                modifier = Modifier.fillMaxSize()
            )
        }
        val backPressDispatcher = unnamed.LocalBackPressOwner.current
        // Keyed on vm, so the back action is built again only when the scoped view model instance
        // changes, not on every recomposition.
        val defaultDismissBackAction = remember(vm) { SelectCurrencyBackAction(vm) }
        backPressDispatcher.rememberBackPressHandler(defaultDismissBackAction)
    }
}
