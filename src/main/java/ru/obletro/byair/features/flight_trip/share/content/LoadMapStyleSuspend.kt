/*
 * Wraps the style manager as a suspend function value, and invoking it only calls saveStyle on
 * that manager.
 */
package ru.obletro.byair.features.flight_trip.share.content

import kotlinx.coroutines.CoroutineScope
import ru.obletro.common_map.map.AppMapStyleManager

class LoadMapStyleSuspend(
    private val styleManager: AppMapStyleManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        styleManager.saveStyle()
    }
}
