package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import ru.obletro.byair.features.common_options.content.CommonOptionsItemContent
import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent

/** The options sheet's list: one row per option of the state, in order. */
class DialogItemsBuilder(
    private val state: CommonOptionsState,
    private val onAction: (CommonOptionsViewOutEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val row = CommonOptionsItemContent(
            ArrayList(state.options),
            onAction
        )
        scope.items(state.options.size) { index -> row(this, index) }
    }
}
