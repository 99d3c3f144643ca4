package unnamed

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.uikit.TextSource
import unnamed.ToolbarState as HeaderState

/**
 * The travel status picker's state: its toolbar and one row per status, each with the status's
 * label and title.
 */
class TravelStatusListState(
    val header: HeaderState,
    val travelStatuses: List<TravelStatusItem>,
) : ViewState {

    class TravelStatusItem(
        val status: UserFullInfo.TravelStatus,
        val travelStatus: TextSource,
        val name: TextSource,
    )
}
