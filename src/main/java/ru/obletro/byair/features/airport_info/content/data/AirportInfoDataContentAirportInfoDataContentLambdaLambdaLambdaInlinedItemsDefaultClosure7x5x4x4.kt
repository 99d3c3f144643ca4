/*
 * Draws one lazy-list row by looking up items[index] and passing it, with onEvent, to
 * AirportItemContent. Change flags for the row scope and index let the composer skip the body and
 * keep the earlier output.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import unnamed.AirportDetailsTipsViewModel
import unnamed.FlightScreenAction

class AirportInfoDataContentAirportInfoDataContentLambdaLambdaLambdaInlinedItemsDefaultClosure7x5x4x4(
    private val items: List<AirportDetailsTipsViewModel>,
    private val onEvent: (FlightScreenAction) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When the caller left these bits unset, marks the scope as changed (0x4) or unchanged
        // (0x2) by asking the composer.
        if ((changed and 0x6) == 0) changed = changed or if (composer.changed(item)) 0x4 else 0x2
        if ((changed and 0x30) == 0) changed = changed or if (composer.changed(index)) 0x20 else 0x10
        if (composer.shouldExecute((changed and 0x93) != 0x92, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            composer.startReplaceGroup(530871941)
            // index must lie within items, or the lookup throws.
            AirportItemContent(items[index], onEvent, composer)
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the previous output for this group is kept.
            composer.skipToGroupEnd()
        }
    }
}
