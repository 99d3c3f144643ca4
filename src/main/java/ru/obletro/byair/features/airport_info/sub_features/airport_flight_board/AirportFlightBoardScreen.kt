package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/** The flight board in its Koin scope, named by the route's key; the view model reads the route's bundle. */
@Composable
fun AirportFlightBoardScreen(key: String, bundle: Bundle?) {
    WithKoinScopedVm(
        id = key,
        vmClass = AirportFlightBoardVm::class,
        parameters = { parametersOf(bundle) },
    ) { vm ->
        screenContent(vm)
    }
}
