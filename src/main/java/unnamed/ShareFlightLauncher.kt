/*
 * Starts a coroutine in the given scope that runs MapStyleLoader with the map style manager;
 * invoke returns without waiting for it to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.byair.core.ui.map.AppMapStyleManager
import ru.obletro.byair.features.flight_details.sub_features.share_flight.content.MapStyleLoader

internal class ShareFlightLauncher(
    private val scope: CoroutineScope,
    private val mapStyleManager: AppMapStyleManager,
) : () -> Unit {

    override fun invoke() {
        scope.launch(block = MapStyleLoader(mapStyleManager))
    }
}
