package ru.obletro.mad_koin_compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import unnamed.ScreenState

@Composable
fun RenderRouteWithSaveableStateHolder(
    holder: SaveableStateHolder,
    state: ScreenState
) {
    // Saved state is keyed by the screen key, so each route keeps its own saved values.
    holder.SaveableStateProvider(state.key()) {
        state.content().invoke(state.key(), state.args)
    }
}
