package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/** The filter sheet with its view model from the filter's Koin scope (MyFlightsFilterModule). */
@Composable
fun MyFlightsFilterScreen(route: String, args: Bundle) = WithKoinScopedVm(
    id = route,
    vmClass = MyFlightsFilterVm::class,
    content = { vm -> screenContent(this, vm) },
)
