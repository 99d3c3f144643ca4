/*
 * Wraps an Android ad-services MeasurementManager in the measurement repository; mode 1 fetches it
 * as a system service, and any other mode calls MeasurementManager.get.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class AdServicesMeasurementApi extends MeasurementRepository {
    public AdServicesMeasurementApi(Context context, int i) {
        super(i == 1 ? TaggedCallbackDispatcher.asMeasurementManager(context.getSystemService(TaggedCallbackDispatcher.getMeasurementManagerClass())) : MeasurementManager.get(context));
    }
}
