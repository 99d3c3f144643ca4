/*
 * Runnable that takes the service from serviceRef's delegate and calls its onStopJob with the
 * stored startId. Only when that returns true does it log completion and pass the stored intent to
 * onMessage. The delegate must be both a Service and a JobServiceHandler, or the casts fail.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class ServiceWakefulCompletionTask implements Runnable {
    public final MultiInterfaceHolder serviceRef;
    public final int startId;
    public final ComponentLogger measurementHelper;
    public final Intent intent;

    public ServiceWakefulCompletionTask(MultiInterfaceHolder serviceRef, int startId, ComponentLogger measurementHelper, Intent intent) {
        this.serviceRef = serviceRef;
        this.startId = startId;
        this.measurementHelper = measurementHelper;
        this.intent = intent;
    }

    @Override
    public final void run() {
        MultiInterfaceHolder holder = this.serviceRef;
        Service service = (Service) holder.delegate;
        JobServiceHandler serviceObj = (JobServiceHandler) service;
        int startId = this.startId;
        boolean stopped = serviceObj.onStopJob(startId);
        if (stopped) {
            measurementHelper.logger.infoWithArg(startId, "Local AppMeasurementService processed last upload request. StartId");
            // A separate logger is fetched from AppMeasurementComponent for the second message and
            // null-checked before use.
            ComponentLogger logger = AppMeasurementComponent.getInstance(service, null, null, null).logger;
            AppMeasurementComponent.checkNotNull(logger);
            logger.logger.info("Completed wakeful intent.");
            serviceObj.onMessage(this.intent);
        }
    }
}
