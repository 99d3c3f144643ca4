/*
 * Holds one shared no-op composable for share-content slots, so callers can reuse a single lambda
 * instance.
 */
package ru.obletro.byair.features.flight_trip.share.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:package-name", "ktlint:standard:function-naming")
internal object `ComposableSingletons$ShareFlightTripContentKt` {
    // Slot content that draws nothing
    @JvmField
    val emptyShareContent: @Composable (Modifier, Boolean, () -> Unit) -> Unit = { _, _, _ -> }
}
