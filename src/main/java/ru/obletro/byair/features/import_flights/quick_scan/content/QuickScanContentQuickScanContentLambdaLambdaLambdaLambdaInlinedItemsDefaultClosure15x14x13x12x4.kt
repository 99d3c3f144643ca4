/*
 * Draws one lazy-list row: the index selects an element of items, and a when over its
 * QuickScanItem subtype picks the composable that renders it. Click handling goes through small
 * callback objects that turn UI events into QuickScanAction values sent to onAction. Each is held
 * in remember keyed on onAction, so the same instance is reused across recompositions and is
 * rebuilt only when onAction changes.
 */
package ru.obletro.byair.features.import_flights.quick_scan.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.components.banners.AppPrimaryInfoBanner
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AnnotatedTextRenderer
import unnamed.QuickScanAction
import unnamed.QuickScanItem
import unnamed.SecondaryTextColor

/**
 * Renders a single quick scan list item depending on its type.
 */
internal class QuickScanContentQuickScanContentLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure15x14x13x12x4(
    private val items: List<QuickScanItem>,
    private val onAction: (QuickScanAction) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        // p2 is the row index from the lazy list and must be within items' bounds, or the lookup
        // throws.
        val item = items[p2]
        when (item) {
            is QuickScanItem.ProBanner -> {
                AppProBanner(
                    item.model,
                    remember(onAction) { ProBannerClickAction(onAction) },
                )
            }

            is QuickScanItem.FileSelection -> {
                ShowFileSelectionContent(item, onAction, Modifier.fillMaxWidth())
            }

            is QuickScanItem.TextItem -> {
                Text(
                    text = item.text.stringText(),
                    style = localTypography.body,
                    color = SecondaryTextColor,
                )
            }

            is QuickScanItem.InfoBanner -> {
                AppPrimaryInfoBanner(
                    item.model,
                    remember {
                        // The info banner gets the shared EmptyClickAction singleton, so tapping
                        // it does nothing.
                        EmptyClickAction
                    },
                    Modifier.fillMaxWidth(),
                )
            }

            is QuickScanItem.FlightCard -> {
                // Both callbacks carry the card's flight id, one reported as FlightCheckboxClicked
                // and the other as FlightDateClicked.
                QuickScanFlightCardContent(
                    item.model,
                    remember(onAction) { FlightIdAction(onAction) },
                    remember(onAction) { FlightTimeAction(onAction) },
                    Modifier.fillMaxWidth(),
                )
            }
            is QuickScanItem.AnnotatedText -> AnnotatedTextRenderer.Content(item.model, Modifier)
        }

    }
}
