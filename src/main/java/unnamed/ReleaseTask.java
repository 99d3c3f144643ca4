/*
 * A task whose release runs the check of its AppMeasurementComponent's thread checker, after
 * passing that checker to ensureNotNull.
 */
package unnamed;

public abstract class ReleaseTask extends BaseTask {
    @Override
    public final void release() {
        // platformRef comes from BaseTask and is cast to AppMeasurementComponent to reach its
        // checker.
        ThreadChecker threadChecker = ((AppMeasurementComponent) platformRef).threadChecker;
        AppMeasurementComponent.ensureNotNull(threadChecker);
        threadChecker.check();
    }

    public ReleaseTask(AppMeasurementComponent platformRef) {
        super(platformRef);
    }
}
