/*
 * Uncaught-exception handler that sends each throwable, labelled with its tag, to the error log of
 * the store logger held by the owner's component.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final String tag;

    public final ThreadChecker owner;

    public CrashHandler(ThreadChecker owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        StoreLogger logger = ((AppMeasurementComponent) this.owner.component).storeLogger;
        AppMeasurementComponent.ensureInitialized(logger);
        logger.errorLog.log(e, this.tag);
    }
}
