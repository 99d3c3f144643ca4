/*
 * Provides one shared composable lambda that takes a Modifier, a Boolean and a callback and emits
 * no UI. Each time it is called, it either runs its empty body, with optional tracing, or skips
 * its group.
 */
@file:OptIn(InternalComposeApi::class)

package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object ComposableSingletonsShareFlightFlightMapPageContent {
    // Empty content lambda; skips its group when nothing has changed
    val flightMapPageLambda: ComposableLambda = composableLambdaInstance(
        key = -1578580964,
        tracked = false,
        block = { _: Modifier, _: Boolean, _: () -> Unit, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x401) != 1024, changed and 1)) {
                // Trace start and end are each checked against the same condition, so markers are
                // only written while a trace is running.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1578580964,
                        changed,
                        -1,
                        "ru.obletro.byair.features.flight_details.sub_features.share_flight.content.ComposableSingletons\$ShareFlightFlightMapPageContentKt.lambda\$-1578580964.<anonymous> (ShareFlightFlightMapPageContent.kt:351)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
    )
}
