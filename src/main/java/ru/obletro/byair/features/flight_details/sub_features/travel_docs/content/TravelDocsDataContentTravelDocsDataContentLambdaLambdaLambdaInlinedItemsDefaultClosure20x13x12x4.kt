/*
 * Draws one row of the travel-docs lazy list. The row at the given index is taken from items and
 * drawn by a component chosen by its AddFileItem subtype. Banner rows and action rows share a
 * padded, full-width modifier. Document rows get full width only and are shown as selected when
 * their id is in selectedIds.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.components.banners.AppPrimaryInfoBanner
import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.AddFileItem
import unnamed.AnnotatedTextRenderer
import unnamed.TravelDocsViewEvent

class TravelDocsDataContentTravelDocsDataContentLambdaLambdaLambdaInlinedItemsDefaultClosure20x13x12x4(
    private val items: List<AddFileItem>,
    private val onViewEvent: (TravelDocsViewEvent) -> Unit,
    private val selectedIds: Set<Long>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The lazy list calls this once for each index it composes; an index outside items throws
        // here.
        val item = items[index]
        // The horizontal padding comes from the theme dimensions in the current composition.
        val modifier = Modifier
            .padding(horizontal = getLocalDimens().horizontalPadding)
            .fillMaxWidth()
        when (item) {
            is AddFileItem.HeaderItem -> {
                // Header text uses a plain Modifier, so it gets none of the horizontal padding
                // that the banners get.
                AnnotatedTextRenderer.render(item.text, Modifier)
            }
            is AddFileItem.ProBannerItem -> {
                // The click action is remembered with onViewEvent as its key, so the same instance
                // is kept across recompositions until the callback changes.
                AppProBanner(
                    state = item.banner,
                    onClick = remember(onViewEvent) { AddDocumentClickAction(onViewEvent) },
                    modifier = modifier,
                )
            }
            is AddFileItem.WarningItem -> {
                AppWarningTextBanner(
                    state = item.text,
                    modifier = modifier,
                )
            }
            is AddFileItem.InfoItem -> {
                // Info banners receive an onClick, but the shared EmptyAction makes their clicks
                // do nothing.
                AppPrimaryInfoBanner(
                    state = item.banner,
                    onClick = remember { EmptyAction },
                    modifier = modifier,
                )
            }
            is AddFileItem.ActionItem -> {
                // Action rows are handed the callback and drawn by ActionItemContent.
                ActionItemContent(
                    addFileItem = item,
                    onViewEvent = onViewEvent,
                    modifier = modifier
                )
            }
            is AddFileItem.DocumentItem -> {
                // Selection is a lookup of the item id in the set. For example, with selectedIds
                // {3, 7}, only the documents with id 3 or id 7 are shown as selected.
                TravelDocsDocumentContent(
                    document = item,
                    isSelected = selectedIds.contains(item.id),
                    onViewEvent = onViewEvent,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
