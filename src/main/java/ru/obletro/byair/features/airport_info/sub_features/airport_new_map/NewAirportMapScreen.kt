package ru.obletro.byair.features.airport_info.sub_features.airport_new_map

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.content.AirportMapContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun NewAirportMapScreen(scopeId: String, screenArguments: Bundle?) {
    WithKoinScopedVm<NewAirportMapVm>(
        scopeId = scopeId,
        clazz = NewAirportMapVm::class,
        constructorArguments = remember(screenArguments) {
            { NewAirportMapArguments(
                airportIcao = screenArguments?.getString("airportIcao").orEmpty(),
                latitude = screenArguments?.getDouble("latitude") ?: 0.0,
                longitude = screenArguments?.getDouble("longitude") ?: 0.0,
                gates = screenArguments?.getParcelableArrayList("gates")
                    ?: arrayListOf()
            ) }
        },
    ) { vm ->
        val state by vm.state.collectAsState()

        // The screen name passed here is what analytics records for this screen.
        TrackableComposable(screenName = "NewAirportMapScreen") {
            AirportMapContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onEvent = vm::onViewEvent,
            )
        }
    }
}
