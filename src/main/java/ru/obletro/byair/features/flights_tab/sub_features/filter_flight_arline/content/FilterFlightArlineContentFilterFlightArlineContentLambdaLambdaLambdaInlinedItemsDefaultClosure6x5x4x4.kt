/*
 * Draws one row of a lazy list of airline filter entries. It takes items[index] and shows a Header
 * as annotated title text, and an Option or GroupOption as a full-width row wired to onItemClick.
 * Before drawing, it works out whether its inputs changed, so the composer can skip the row when
 * nothing did.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import unnamed.AnnotatedTextRenderer
import unnamed.ArlineItem
import unnamed.ComposeErrors

class FilterFlightArlineContentFilterFlightArlineContentLambdaLambdaLambdaInlinedItemsDefaultClosure6x5x4x4(
    private val items: List<ArlineItem>,
    private val onItemClick: (ArlineItem) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x6 of changed describe scope and bits 0x30 describe index. When the caller left
        // them unset, the composer is asked: 0x4 or 0x20 means changed, and 0x2 or 0x10 means
        // unchanged.
        if (changed and 0x6 == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        if (changed and 0x30 == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body may be skipped only when dirty masked with 0x93 equals 146 (0x92). For example,
        // changed = 0 with both inputs unchanged gives dirty 0x12, so the row is still drawn. When
        // the body is skipped, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must lie within items, or this throws.
            val item = items[index]
            composer.startReplaceGroup(-1628814516)
            // Each branch uses its own replace group, so when the item at an index changes type,
            // its old content is replaced rather than reused.
            when (item) {
                is ArlineItem.Header -> {
                    composer.startReplaceGroup(-1299466603)
                    val companion = Modifier
                    AnnotatedTextRenderer.Render(item.title, companion, composer, 0)
                    composer.endReplaceGroup()
                }

                is ArlineItem.Option -> {
                    composer.startReplaceGroup(-1628643893)
                    OptionItem(
                        arlineItem = item,
                        onItemClick = onItemClick,
                        modifier = Modifier.fillMaxWidth(),
                        composer = composer,
                    )
                    composer.endReplaceGroup()
                }

                is ArlineItem.GroupOption -> {
                    composer.startReplaceGroup(-1628402806)
                    GroupOptionItem(
                        arlineItem = item,
                        onItemClick = onItemClick,
                        modifier = Modifier.fillMaxWidth(),
                        composer = composer,
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Any other ArlineItem subtype is reported as an error instead of drawing
                    // nothing.
                    throw ComposeErrors.noWhenBranchMatched(composer, -1299468393)
                }
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
