/*
 * Function on LazyListScope that adds one TipCategoryItem per category in state, and each click
 * passes that category to itemContent.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class TipCategoryLazyList(
    val state: TipCategoryState,
    val itemContent: (TipCategoryUi) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val items = state.categories
        scope.items(items) { category ->
            TipCategoryItem(
                category = category,
                onClick = { itemContent(category) },
            )
        }
    }
}
