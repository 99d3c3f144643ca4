/*
 * Map plugin that only hooks a MapView observer into a lifecycle owned by that view; its stop,
 * initialize and delegate-provider hooks do nothing.
 */
package unnamed

import androidx.annotation.RestrictTo

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LifecyclePlugin : MapPlugin {
  override fun onStop() {
    // NOOP
  }

  override fun registerLifecycleObserver(mapView: MapView, observer: MapView) {
    val mapLifecycleOwner = MapLifecycleOwner(mapView)
    MapboxLogger.logD("MapboxLifecyclePlugin", "registerLifecycleObserver is called")
    // register component callbacks to be notified via {@link onLowMemory}
    val componentCallbacks = ComponentCallbacksProxy(observer)
    // Registered on the view's context so the observer receives memory callbacks. The same proxy
    // is also handed to LifecycleEventProxy below.
    mapView.context.registerComponentCallbacks(componentCallbacks)
    val lifecycleObserver =
      LifecycleEventProxy(observer, mapLifecycleOwner, mapView, componentCallbacks)
    mapLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
  }

  override fun initialize() {
    // NOOP
  }

  override fun onDelegateProvider(delegateProvider: DelegateProvider) {
    // NOOP
  }
}
