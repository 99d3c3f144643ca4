/*
 * Sends an analytics event to the measurement SDK only when EventFilter accepts the origin, then
 * the event name with its bundle, then the origin and event together. A later check is not reached
 * once an earlier one fails. The SDK handle is checked once at construction and reused for every
 * event.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements EventLogger {
    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk appMeasurementSdk;

    public AnalyticsEventLogger(AppMeasurementSdk appMeasurementSdk) {
        Preconditions2.checkNotNull(appMeasurementSdk);
        this.appMeasurementSdk = appMeasurementSdk;
        new ConcurrentHashMap();
    }

    public final void logFilteredEvent(String str, String str2, Bundle bundle) {
        if (EventFilter.isAllowedOrigin(str) && EventFilter.isAllowedEvent(str2, bundle) && EventFilter.isAllowedForOrigin(str, str2, bundle)) {
            // For origin clx and event _ae, _r is set to 1 in the caller's own bundle before it is
            // logged.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            this.appMeasurementSdk.logEvent(str, str2, bundle);
        }
    }
}
