/*
 * Obtains an AirportInfoVm scoped under the given id, passing the bundle and id as Koin
 * parameters, and renders the state-taking AirportInfoScreen overload.
 */
package ru.obletro.byair.features.airport_info

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AirportInfoScreen(id: String, bundle: Bundle?) {
    // The content lambda calls the overload that takes vmState, not this function.
    WithKoinScopedVm(
        id = id,
        vmClass = AirportInfoVm::class,
        parameters = { parametersOf(bundle, id) },
    ) { vmState ->
        AirportInfoScreen(vmState)
    }
}
