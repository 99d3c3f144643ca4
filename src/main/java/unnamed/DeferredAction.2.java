/*
 * Packs one of four deferred actions into a no-argument function. The kind field chooses the
 * action, and the three untyped slots o1 to o3 mean different things for each kind. Kind 0
 * attaches listeners to an AnimatorSet, 1 builds a GeofencingController, 2 builds a Collector from
 * a map view and a state bundle, and any other kind detaches listeners from a view. The slots must
 * hold the types each branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.geofencing.MapGeofencingConsent;
import com.mapbox.maps.module.MapTelemetry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final Object o1;
    public final Object o2;
    public final Object o3;

    public DeferredAction(Object o1, Object o2, Object o3, int kind) {
        super(0);
        this.kind = kind;
        this.o1 = o1;
        this.o2 = o2;
        this.o3 = o3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                Animator animatorSet = (AnimatorSet) o1;
                // The host's own listener is always added. The extra listener in o3 is optional
                // and is skipped when null.
                animatorSet.addListener(((AnimationHost) o2).animatorListener);
                Animator.AnimatorListener listener = (Animator.AnimatorListener) o3;
                if (listener != null) {
                    animatorSet.addListener(listener);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                return new GeofencingController((MapboxMap) ((MapHost) o1).map, (MapTelemetry) o2, (MapGeofencingConsent) o3);
            }
            case 2 -> {
                MapStateBundle bundle = (MapStateBundle) o3;
                // Each bundle holder is read with getValue when invoke runs, so the Collector gets
                // the values current at that moment, not those from construction.
                return new Collector((String) o1, ((MapViewWrapper) o2).mapView.getMapboxMap(), (ProjectionState) bundle.projection.getValue(), (AtmosphereState) bundle.atmosphere.getValue(), (MapStyleState) bundle.style.getValue(), (MapCameraState) bundle.camera.getValue(), (MapGestureState) bundle.gesture.getValue());
            }
            default -> {
                View view = (HostView) o1;
                view.removeOnAttachStateChangeListener((AttachStateListener) o2);
                ReleaseListener listener = (ReleaseListener) o3;
                // Detaching happens in two places: the attach-state listener is removed from the
                // view, and the release listener is removed from the holder tied to that view.
                ViewListenerHolders.holderFor(view).listeners.remove(listener);
                return Unit.INSTANCE;
            }
        }
    }
}
