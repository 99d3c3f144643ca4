/*
 * Wraps a plugin built from the provider's delegate and answers each request by scheduling a
 * RequestCallback that holds this handler and the listener, returning the scheduler's Cancelable.
 */
package unnamed

import androidx.annotation.RestrictTo

import com.mapbox.common.Cancelable
import com.mapbox.maps.ScreenCoordinate

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CameraRequestHandlerImpl(delegateProvider: DelegateProvider) : CameraRequestHandler {
	/**
	 * Starts as null; nothing in this class assigns it.
	 */
	var coordinate: ScreenCoordinate? = null
	val delegate: CameraPlugin = CameraPluginProvider.create(delegateProvider.get())

	override fun request(scheduler: TaskScheduler, listener: CompletionListener): Cancelable {
		return scheduler.schedule(RequestCallback(this, listener));
	}
}
