/*
 * Handles a tap on a map attribution entry by first hiding the attribution dialog and then routing
 * on the entry's URL. The telemetry URL and the geofencing marker each open their own dialog
 * instead of navigating. Any other non-empty URL either launches a FriendsTripsTask on the scope
 * when the item requires the plugin, or is opened directly through fetchTarget. An empty URL is
 * only logged as an error.
 */
package unnamed

import com.mapbox.maps.MapboxLogger

class AttributionClickHandler(
    private val scope: CoroutineScopeHolder,
    private val fetchTarget: FetchTarget,
    private val dialogVisible: MutableFlag,
    private val telemetryDialogVisible: MutableFlag,
    private val geofencingDialogVisible: MutableFlag,
    private val plugin: AttributionPlugin
) : LambdaBase(1), Function1<AttributionItem, Unit> {
    override fun invoke(p0: AttributionItem) {
        val item = p0
        dialogVisible.value = false

        val url = item.url
        when {
            url == "https://www.mapbox.com/telemetry/" -> {
                telemetryDialogVisible.value = true
            }

            url == "geofencing_url_marker" -> {
                geofencingDialogVisible.value = true
            }

            url.length > 0 -> {
                if (item.requiresPlugin()) {
                    val task = FriendsTripsTask(plugin, fetchTarget, null, 17)
                    CoroutineLauncher.launch(scope, null, null, task, 3)
                } else {
                    fetchTarget.openUrl(url)
                }
            }

            else -> {
                MapboxLogger.logE("MapboxAttributionScope", "Attribution url for ${item.title} is empty")
            }
        }
    }
}
