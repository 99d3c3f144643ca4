/*
 * Shows a route inside a SaveableStateProvider keyed by route.key(), so saved state is kept
 * separately for each route key.
 */
package ru.obletro.mad_koin_compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import unnamed.BaseRoute

@Composable
fun RenderRouteWithSaveableStateHolder(
    holder: SaveableStateHolder,
    route: BaseRoute
) {
    holder.SaveableStateProvider(route.key()) {
        route.content(route.key(), route.args)
    }
}
