/*
 * Turns the navigation bundle into Koin parameters for AircraftDetailsVm and passes them, together
 * with the screen id and the view model class, to WithKoinScopedVm.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AircraftDetailsScreen(
    id: String,
    bundle: Bundle?
) {
    // The factory is remembered per bundle and runs lazily, so a null bundle or a failed parse
    // throws IllegalStateException only when the parameters are requested.
    val component = remember(bundle) {
        {
            parametersOf(
                bundle?.let(AircraftDetailsDestination::fromBundle)
                    ?: error("Incorrect params")
            )
        }
    }
    WithKoinScopedVm(
        id = id,
        vmClass = AircraftDetailsVm::class,
        parameters = component,
        content = ComposableSingletonsAircraftDetailsScreenKt.screenLambda,
    )
}
