package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

/**
 * The flight stats routes screen: its toolbar title and the list rows (spacers, the year filters,
 * the count header and the routes).
 */
@Stable
data class RoutesState(
    val title: TextSource,
    val routes: List<FilterListItem>,
) : ViewState
