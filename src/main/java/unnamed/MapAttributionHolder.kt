/*
 * MapPlugin that keeps the MapAttributionDelegate held by the bound MapHost; reading it before
 * binding throws.
 */
package unnamed

class MapAttributionHolder : MapPlugin {
    override fun initialize() {
    }

    override fun bindMapAttributionDelegate(delegate: MapHost) {
        mapAttributionDelegate = (delegate.holder as ValueHolder).value as MapAttributionDelegate
    }

    override fun onPause() {
    }

    lateinit var mapAttributionDelegate: MapAttributionDelegate
}
