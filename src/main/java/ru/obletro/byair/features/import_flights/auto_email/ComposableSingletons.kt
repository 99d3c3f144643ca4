/*
 * Holds the screen's composable lambdas as single object instances. routeContent passes the
 * route's id and Bundle on to AutoImportFlightsViaEmailScreen, and screenContent draws the screen
 * from a given view model.
 */
package ru.obletro.byair.features.import_flights.auto_email

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.import_flights.auto_email.content.AutoImportFlightsViaEmailContent
import unnamed.ScreenScope as KoinScopedVmScope

internal object ComposableSingletons {

    internal object AutoImportFlightsViaEmailRouteKt {

        val routeContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
            AutoImportFlightsViaEmailScreen(id, bundle)
        }
    }

    internal object AutoImportFlightsViaEmailScreenKt {

        // Screen body shown once the scoped view model is available.
        val screenContent: @Composable KoinScopedVmScope.(AutoImportFlightsViaEmailVm) -> Unit = { vm ->
            val state = vm.state.collectAsState().value
            TrackableComposable("AutoImportFlightsViaEmailScreen") {
                // collectAsState recomposes this with each new vm.state value, and user events go
                // back to the view model through onViewEvent.
                AutoImportFlightsViaEmailContent(
                    state,
                    vm::onViewEvent,
                    Modifier.fillMaxSize()
                )
            }
        }
    }
}
