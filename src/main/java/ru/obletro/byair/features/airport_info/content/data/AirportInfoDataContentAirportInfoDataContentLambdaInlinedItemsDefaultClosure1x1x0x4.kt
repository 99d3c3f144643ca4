/*
 * Renders one lazy-list row by looking up the AirportScreenItem at the row index and drawing it
 * with airportItem, passing the item action along. The composer's change flags decide whether the
 * row is rebuilt or its previous output is reused.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.AirportScreenItem

internal class AirportInfoDataContentAirportInfoDataContentLambdaInlinedItemsDefaultClosure1x1x0x4(
    val items: List<AirportScreenItem>,
    val action: (AirportScreenItem) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        p3: Composer,
        p4: Int
    ) {
        val `$composer` = p3
        var `$changed` = p4
        // When the incoming flags say nothing about the scope, the composer is asked directly. A
        // changed scope marks 0x4 and an unchanged one marks 0x2; the index uses 0x20 and 0x10 in
        // the same way.
        if (p4 and 0x6 == 0) {
            `$changed` = (if (`$composer`.changed(p1)) 0x4 else 0x2) or p4
        }
        if (p4 and 0x30 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index)) 0x20 else 0x10
        }
        // The row is skipped only when the masked flags equal 0x92. For example, if p4 is 0, the
        // scope is unchanged (0x2) and the index is new (0x20), then 0x22 and 0x93 gives 0x02, so
        // the body runs.
        if (`$composer`.shouldExecute(`$changed` and 0x93 != 0x92, `$changed` and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    `$changed`,
                    -0x1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The index must lie within the bounds of items, or this throws.
            val item = items[index]
            `$composer`.startReplaceGroup(-1399451113)
            airportItem(item, action, `$composer`)
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
