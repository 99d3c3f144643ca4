/*
 * Binds the share-with-family screen to its view model and draws its content. The view model is
 * taken from a Koin scope keyed by the route id and is built with the navigation bundle as its
 * parameter. Its state is collected with lifecycle awareness, and a CountryPicker comes from the
 * same scope. The content is wrapped in an analytics-tracked composable.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.content.ShareFlightWithFamilyContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.CountryPicker

@Composable
internal fun ShareFlightWithFamilyScreen(
    id: String,
    bundle: Bundle?
) {
    // Because the scope is keyed by id, the same route id gets back the same view model rather
    // than a new one.
    WithKoinScopedVm(
        id = id,
        vmClass = ShareFlightWithFamilyVm::class,
        parameters = { parametersOf(bundle) },
        content = { vm ->
            val state = vm.state.collectAsStateWithLifecycle().value
            val countryPicker: CountryPicker = scope.get(CountryPicker::class, null, null)
            TrackableComposable("ShareFlightWithFamilyScreen") {
                // View events go straight to vm.onViewEvent.
                ShareFlightWithFamilyContent(
                    state,
                    vm::onViewEvent,
                    countryPicker,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    )
}
