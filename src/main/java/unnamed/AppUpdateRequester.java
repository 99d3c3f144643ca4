/*
 * Asks the update service for update info about the current package and returns a task that
 * completes later. When the service has no connection, it logs error code -9 and returns an
 * already-failed task holding InstallException(-9). Otherwise it builds a request task and a
 * connect task that wraps it, and both share one task source. It posts the connect task to the
 * connection's handler and returns that source's task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.play.core.install.InstallException;

public final class AppUpdateRequester
{
    public final Handler mainHandler;
    public final AppUpdateService manager;
    public final Context context;
    
    public AppUpdateRequester(final AppUpdateService manager, final Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.manager = manager;
        this.context = context;
    }
    
    public final TaskSource requestUpdateInfo() {
        final String packageName = this.context.getPackageName();
        final PlayCoreLogger logger = AppUpdateService.LOGGER;
        final AppUpdateService manager = this.manager;
        final ServiceConnectionManager connection = manager.connection;
        // With no connection nothing can be posted, so the call fails at once instead of queuing
        // work.
        if (connection == null) {
            final Object[] array = { -9 };
            // The error line is written only when the PlayCore tag is loggable at priority 6,
            // which is Log.ERROR.
            if (Log.isLoggable("PlayCore", 6)) {
                io.sentry.android.core.w0.d("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", array));
            }
            return KeyBase.forException(new InstallException(-9));
        }
        logger.info("requestUpdateInfo(%s)", packageName);
        final TaskSource2 taskSource2 = new TaskSource2();
        final ServiceTask requestTask = new ServiceTask(manager, taskSource2, packageName, taskSource2);
        // Only this wrapping task is posted. The caller observes taskSource2.task, which both
        // tasks were given.
        final ServiceTask connectTask = new ServiceTask(connection, taskSource2, taskSource2, requestTask);
        connection.getHandler().post(connectTask);
        return taskSource2.task;
    }
}
