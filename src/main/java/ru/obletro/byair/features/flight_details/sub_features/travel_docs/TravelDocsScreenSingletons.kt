package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.content.TravelDocsContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import unnamed.ScreenScope as KoinScopedVmScope
import unnamed.LocalBackPressOwner
import unnamed.TravelDocsViewEvent

/**
 * Keeps the screen lambda as one shared instance, handed to WithKoinScopedVm, rather than a fresh
 * lambda per recomposition.
 */
internal object TravelDocsScreenSingletons {
  // Screen content rendered with the scoped view model: tracked content plus back press handling.
  internal val screenContent: @Composable KoinScopedVmScope.(TravelDocsVm) -> Unit = { vm ->
    val state = vm.state.collectAsState().value
    TrackableComposable("TravelDocsScreen") {
      // Recomposes whenever state emits; every UI event goes back through vm::onViewEvent, so
      // the content itself holds no screen state.
      TravelDocsContent(state, vm::onViewEvent, Modifier.fillMaxSize())
    }
    LocalBackPressOwner.current.rememberBackPressHandler { vm.onViewEvent(TravelDocsViewEvent.Back); true }
  }
}
