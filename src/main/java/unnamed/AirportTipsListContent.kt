package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import ru.obletro.byair.features.airport_tips.tips_list.content.AirportTipsItemContent

/** The airport tips list's rows (kind 0): each row drawn by the list's items closure. */
class AirportTipsListContent(
    val kind: Int,
    val state: TipsViewState.Data,
    val onViewEvent: (AirportTipsViewEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemContent = AirportTipsItemContent(state.items, onViewEvent)
        scope.items(state.items.size) { index -> itemContent(this, index) }
    }
}

/** A toolbar icon's tap on the airport tips list: kind 1 the back icon, kind 0 the close icon. */
class AirportTipsToolbarClick(
    private val onViewEvent: (AirportTipsViewEvent) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(if (kind == 1) AirportTipsViewEvent.OnBackIconClicked else AirportTipsViewEvent.OnToolbarIconClick)
    }
}
