/*
 * Lays out a main-tabs screen: the current route fills the space above a full-width bottom bar,
 * and bar clicks are reported upward as the selected MainTab. One remembered BottomBarSlot is
 * shared, handed both to the route through LocalRouteProvider and to the bar as its slot.
 */
package ru.obletro.byair.features.main_tabs.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.obletro.mad_koin_compose.content.RenderRouteWithSaveableStateHolder
import unnamed.BaseRoute
import unnamed.LocalRouteProvider
import unnamed.LocalSaveableStateHolder
import unnamed.MainTab
import unnamed.MainTabsPreviewParameterProvider
import unnamed.MainTabsState
import unnamed.BottomBarEvent
import unnamed.BottomBarSlot

@Composable
fun MainTabsContent(
    state: MainTabsState,
    route: BaseRoute?,
    onItemSelected: (MainTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val localStateHolder = LocalSaveableStateHolder.current
    // Remembered so one instance lasts across recompositions, and the route and the bar keep
    // receiving the same object.
    val tabsState = remember { BottomBarSlot() }
    Column(modifier = modifier) {
        // weight(1f) gives the route all the height left after the bar is measured, which keeps
        // the bar at the bottom.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (route != null) {
                CompositionLocalProvider(LocalRouteProvider provides tabsState) {
                    // With no saveable state holder in composition, the route area stays empty.
                    localStateHolder?.let {
                        RenderRouteWithSaveableStateHolder(it, route)
                    } ?: Unit
                }
            }
        }
        MainTabsBottomBar(
            state = state.tabs,
            slot = tabsState,
            onEvent = { event ->
                when (event) {
                    is BottomBarEvent.ItemClick -> onItemSelected(event.tab.tab)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun MainTabsContentPreview(
    @PreviewParameter(MainTabsPreviewParameterProvider::class) state: MainTabsState
) {
    // A null route previews only the bottom bar below an empty area.
    MainTabsContent(
        state = state,
        route = null,
        onItemSelected = {},
    )
}
