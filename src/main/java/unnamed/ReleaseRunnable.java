/*
 * Releases a native peer handle by calling cleanNativePeer on the class that kind selects: the
 * geofencing factory, observer, service or utilities, or MapboxSupport for any other kind. The
 * runnable keeps only the kind and the raw long handle, with no link to the object that owned it.
 */
package unnamed;

import com.mapbox.common.experimental.MapboxSupport;
import com.mapbox.common.geofencing.GeofencingFactory;
import com.mapbox.common.geofencing.GeofencingObserverNative;
import com.mapbox.common.geofencing.GeofencingServiceNative;
import com.mapbox.common.geofencing.GeofencingUtils;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final long nativeHandle;

    public ReleaseRunnable(int i, long j) {
        this.kind = i;
        this.nativeHandle = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 map to the geofencing classes, and every other value falls through to
        // MapboxSupport.
        switch (this.kind) {
            case 0:
                GeofencingFactory.cleanNativePeer(this.nativeHandle);
                break;
            case 1:
                GeofencingObserverNative.cleanNativePeer(this.nativeHandle);
                break;
            case 2:
                GeofencingServiceNative.cleanNativePeer(this.nativeHandle);
                break;
            case 3:
                GeofencingUtils.cleanNativePeer(this.nativeHandle);
                break;
            default:
                MapboxSupport.cleanNativePeer(this.nativeHandle);
                break;
        }
    }
}
