package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import ru.obletro.byair.features.sync_calendar.content.ItemIndexLookup
import ru.obletro.byair.features.sync_calendar.content.SyncCalendarItemsContent

/** The sync calendar screen's list: one row per item of the state, in order. */
class SyncCalendarListBuilder(
    private val state: SyncCalendarState,
    private val onAction: (SyncCalendarAction) -> Unit,
    private val onActionState: State<(SyncCalendarAction) -> Unit>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val row = SyncCalendarItemsContent(state.items, onAction, onActionState)
        scope.items(state.items.size, contentType = ItemIndexLookup(state.items)) { index -> row(this, index) }
    }
}
