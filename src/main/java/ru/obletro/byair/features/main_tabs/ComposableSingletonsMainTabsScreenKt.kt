package ru.obletro.byair.features.main_tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.main_tabs.content.MainTabsContent
import unnamed.ScopeStateHolder
import unnamed.ScreenScope

/**
 * Navigation state comes from the scope's state holder and tab state from the view model; both are
 * collected, so a change to either recomposes.
 */
internal object ComposableSingletonsMainTabsScreenKt {
   // Content rendered inside the Koin-scoped view model of the main tabs screen.
   val mainTabsScreenContent: @Composable (ScreenScope, ScopeStateHolder, MainTabsVm) -> Unit =
      { _, stateHolder, vm ->
         val state = stateHolder.observeState().collectAsState().value
         val uiState by vm.state.collectAsState()
         TrackableComposable("MainTabsScreen") {
            // The last stack entry is passed as current; an empty stack gives null instead of
            // throwing.
            MainTabsContent(
               uiState,
               state.navigationStack.lastOrNull(),
               vm::onItemSelected,
               Modifier.fillMaxSize(),
            )
         }
      }
}
