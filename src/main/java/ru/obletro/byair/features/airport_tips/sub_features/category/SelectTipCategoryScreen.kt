/*
 * Hosts the tip category picker. It gets a SelectTipCategoryVm by key, passing the argument Bundle
 * as its parameter. It then collects the view model's state and renders it, with the view model's
 * event handler wired into the content.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_tips.sub_features.category.content.SelectTipCategoryContent
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SelectTipCategoryScreen(
    key: String,
    args: Bundle?,
) {
    // The Bundle may be null and is passed on unchanged as the Koin parameter.
    WithKoinScopedVm(
        key,
        SelectTipCategoryVm::class,
        parameters = { parametersOf(args) },
        content = { vm ->
            val state = vm.state.collectAsState().value
            TrackableComposable("SelectTipCategoryScreen") {
                // UI events go back only through vm::onViewEvent, so the content never reaches the
                // store directly.
                SelectTipCategoryContent(
                    state,
                    vm::onViewEvent,
                    Modifier.fillMaxSize(),
                )
            }
        },
    )
}
