/*
 * Defines the row kinds of a Compose list: a divider, a spacer sized in dp, a resource title, an
 * airport card with its id, IATA code and recent flag, and a LocationFilter strip. Each is marked
 * @Stable, so Compose may skip recomposing rows that have not changed.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

@Stable
internal sealed interface ListItem {

    @Stable
    object Divider : ListItem

    @Stable
    data class Spacer(
        val spaceDp: Int
    ) : ListItem

    @Stable
    data class Title(
        val text: TextSource.ResourceIdSource
    ) : ListItem

    @Stable
    data class Airport(
        val id: Long,
        val iata: String,
        val item: AirportBriefCardState,
        val isRecent: Boolean,
    ) : ListItem

    @Stable
    data class TypeFilter(
        val state: AppFiltersListState<LocationFilter>
    ) : ListItem
}
