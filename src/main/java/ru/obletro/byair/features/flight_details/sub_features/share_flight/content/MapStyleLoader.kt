/*
 * A suspend callable that asks the map style manager to save its style whenever it is invoked.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import kotlinx.coroutines.CoroutineScope
import ru.obletro.common_map.map.AppMapStyleManager

internal class MapStyleLoader(
    private val manager: AppMapStyleManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.saveStyle()
    }
}
