/*
 * Renders SelectCurrencyContent from a SelectCurrencyVm's state inside a TrackableComposable
 * labelled "SelectCurrencyScreen", sends view events to vm.onViewEvent and routes back presses to
 * vm.close.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.content.SelectCurrencyContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import unnamed.ScreenScope
import unnamed.LocalBackPressOwner

internal object SelectCurrencyScreenComposables {

    val contentLambda: @Composable ScreenScope.(SelectCurrencyVm) -> Unit = { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("SelectCurrencyScreen") {
            SelectCurrencyContent(
                state = state,
                onEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize()
            )
        }

        val backPressOwner = LocalBackPressOwner.current
        val backPressAction = remember(vm) { { vm.close() } }
        rememberBackPressHandler(
            owner = backPressOwner,
            backPressAction = backPressAction
        )
    }
}
