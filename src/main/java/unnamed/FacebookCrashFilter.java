/*
 * Uncaught-exception handler that scans a throwable and its chain of causes for stack frames from
 * com.facebook or com.meta classes. On a match it reports the exception through
 * AndroidCrashHandler and a CrashReport-type log. It then passes the exception on to the handler
 * it wraps.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacebookCrashFilter implements Thread.UncaughtExceptionHandler {

    @NotNull
    public static final MultiPurposeHelper limiter = new MultiPurposeHelper(10);

    @Nullable
    public static FacebookCrashFilter instance;

    @Nullable
    public final Thread.UncaughtExceptionHandler delegate;

    public FacebookCrashFilter(@Nullable Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        super();
        this.delegate = uncaughtExceptionHandler;
    }


    @Override
    public final void uncaughtException(@NotNull Thread t, @Nullable Throwable e) {
        // A null throwable skips the scan but still reaches the delegate.
        if (e != null) {
            Throwable et = e;
            Throwable prevEt = null;
            // walk the cause chain and report once if any frame belongs to com.facebook or com.meta
            while (et != null && et != prevEt) {
                boolean innerThrowableMeta = false;
                for (StackTraceElement tEl : et.getStackTrace()) {
                    if (kotlin.text.c.n(tEl.getClassName(), "com.facebook", false) || kotlin.text.c.n(tEl.getClassName(), "com.meta", false)) {
                        // The top-level throwable e is the one reported, not the cause that
                        // contained the matching frame.
                        AndroidCrashHandler.report(e);
                        MobileCrashReport crashReport = CrashLogger.create(e, ReportType.CrashReport);
                        crashReport.log();
                        innerThrowableMeta = true;
                        break;
                    }
                }
                if (innerThrowableMeta)
                    break;
                // Comparing with the previous throwable stops the walk when a throwable names
                // itself as its own cause.
                prevEt = et;
                et = et.getCause();
            }
        }
        // The delegate runs whether or not a report was made; with a null delegate the exception
        // goes no further.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        if (uncaughtExceptionHandler != null)
            uncaughtExceptionHandler.uncaughtException(t, e);
    }
}
