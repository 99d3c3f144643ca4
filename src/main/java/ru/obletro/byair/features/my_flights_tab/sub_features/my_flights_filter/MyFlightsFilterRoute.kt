package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

@Parcelize
class MyFlightsFilterRoute(private val params: Params) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The filter sheet (MyFlightsFilterScreen, which routeContent hands on to).
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { route, args -> routeContent(route, args ?: Bundle()) }

    // The filter opens with no arguments: it loads the active filters itself.
    @Parcelize
    class Params : Parcelable
}
