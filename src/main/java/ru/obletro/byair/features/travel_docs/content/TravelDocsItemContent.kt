/*
 * Draws one lazy-list row by index. Item reads the TravelDocsItem at that index and dispatches on
 * its subtype to a header, banner, action or document composable. The list, the callback and the
 * selected ids are fixed at construction. An index outside the list throws. Banners and action
 * rows get horizontal padding from LocalDimens, while document rows only fill the width.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.components.banners.AppPrimaryInfoBanner
import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.ListHeaderText
import unnamed.TravelDocsAction
import unnamed.TravelDocsItem

/**
 * Отрисовка элемента списка TravelDocs по индексу в зависимости от типа [TravelDocsItem].
 * Для `DocumentItem` признак выбора берётся из [selectedIds].
 */
class TravelDocsItemContent(
    private val items: List<TravelDocsItem>,
    private val onAction: (TravelDocsAction) -> Unit,
    private val selectedIds: Set<Any?>,
) {
    /**
     * Item is an extension on LazyItemScope, so it can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The Pro banner callback is remembered with onAction as the key, so one OpenDocsAction
        // instance survives recompositions until a new callback is passed. A document whose id is
        // 7 is drawn as selected when selectedIds is {3, 7}.
        when (val item = items[index]) {
            is TravelDocsItem.Header -> ListHeaderText(text = item.text, modifier = Modifier)

            is TravelDocsItem.ProBanner -> AppProBanner(
                model = item.data,
                onAction = remember(onAction) { OpenDocsAction(onAction) },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.horizontal)
                    .fillMaxWidth(),
            )

            is TravelDocsItem.WarningBanner ->
                AppWarningTextBanner(item.data, Modifier.padding(horizontal = LocalDimens.horizontal).fillMaxWidth())

            is TravelDocsItem.PrimaryInfoBanner ->
                AppPrimaryInfoBanner(item.data, NoOpAction, Modifier.padding(horizontal = LocalDimens.horizontal).fillMaxWidth())

            is TravelDocsItem.ActionItem ->
                TravelDocsActionItem(item, onAction, Modifier.padding(horizontal = LocalDimens.horizontal).fillMaxWidth())

            is TravelDocsItem.DocumentItem ->
                TravelDocsDocumentContent(
                    item = item,
                    isSelected = item.id in selectedIds,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth(),
                )
        }
    }
}
