/*
 * Pairs an AppMeasurementDynamiteService with a RemoteServiceInterface3 listener in one holder
 * whose final fields are set once, as given, with no null checks.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementServiceHolder {
    public final AppMeasurementDynamiteService service;
    public final RemoteServiceInterface3 listener;

    public AppMeasurementServiceHolder(AppMeasurementDynamiteService service, RemoteServiceInterface3 listener) {
        this.service = service;
        this.listener = listener;
    }
}
