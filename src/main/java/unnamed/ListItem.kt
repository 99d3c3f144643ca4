/*
 * Models the rows of a list as a sealed set of data cases, so that equality can drive
 * recomposition and a when over rows can be exhaustive.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.components.filters_list.FiltersListState

@Stable
sealed interface ListItem {
    data class Header(val count: String) : ListItem
    data class Route(val state: RouteItem) : ListItem
    data class Years(val state: FiltersListState<FilterItem>) : ListItem
    data class Spacer(val spaceDp: Int): ListItem
}
