/*
 * Suspends while the given AppMapStyleManager saves its style, written as a CoroutineScope
 * extension.
 */
package ru.obletro.byair.features.flight_trip.share.content

import kotlinx.coroutines.CoroutineScope
import ru.obletro.common_map.map.AppMapStyleManager

internal suspend fun CoroutineScope.MapStyleLoadEffect(manager: AppMapStyleManager) {
    manager.saveStyle()
}
