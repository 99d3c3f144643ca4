package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import ru.obletro.byair.features.common_options.content.CommonOptionsContentDialogContentLambdaLambdaLambdaInlinedItemsDefaultClosure8x7x6x4
import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent

/** The options sheet's list: one row per option of the state, in order. */
class DialogItemsBuilder(
    private val state: CommonOptionsState,
    private val onAction: (CommonOptionsViewOutEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val row = CommonOptionsContentDialogContentLambdaLambdaLambdaInlinedItemsDefaultClosure8x7x6x4(
            ArrayList(state.options),
            onAction
        )
        scope.items(state.options.size) { index -> row(this, index) }
    }
}
