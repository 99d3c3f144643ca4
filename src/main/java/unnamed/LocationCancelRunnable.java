/*
 * Runnable that passes a stored location cancelable and callback to one of two static methods on
 * AndroidDeviceLocationProvider, so one class can serve two different posted tasks.
 */
package unnamed;

import com.mapbox.common.location.AndroidDeviceLocationProvider;
import com.mapbox.common.location.BaseDeviceLocationProvider;
import com.mapbox.common.location.GetLocationCallback;

public final class LocationCancelRunnable implements Runnable {
    /**
     * Fixed at construction, so a given instance always takes the same branch in run.
     */
    public final int kind;
    public final BaseDeviceLocationProvider.LocationCancelable cancelable;
    public final GetLocationCallback callback;

    public LocationCancelRunnable(BaseDeviceLocationProvider.LocationCancelable cancelable, GetLocationCallback getLocationCallback, int kind) {
        this.kind = kind;
        this.cancelable = cancelable;
        this.callback = getLocationCallback;
    }

    @Override
    public final void run() {
        // kind 0 runs the first provider callback, any other value the second one
        switch (this.kind) {
            case 0:
                AndroidDeviceLocationProvider.b(this.cancelable, this.callback);
                return;
            default:
                AndroidDeviceLocationProvider.c(this.cancelable, this.callback);
                return;
        }
    }
}
