/*
 * Service task whose run branches on mode, fixed by which constructor was used. One path asks the
 * update service, through the requester's bound connection, for update info for its package. It
 * passes a callback built from the requester, result source and label, and a RemoteException is
 * logged and turned into a failure of that source. The other path, under the manager's lock,
 * registers the source with the manager and then hands the nested ServiceTask to
 * ServiceConnectionManager.runTask.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ServiceTask extends ServiceTaskBase {
    // 0: request update info, 1: register with the service connection
    public final int mode;
    public final Object target;
    public final Object argument;
    public final TaskSource2 taskSource;

    /**
     * taskSource goes to the base class. messageListener is the source kept here, given to
     * UpdateInfoCallback and failed on RemoteException.
     */
    public ServiceTask(UpdateInfoRequester target, TaskSource2 taskSource, String label, TaskSource2 messageListener) {
        super(taskSource);
        this.mode = 0;
        this.target = target;
        this.argument = label;
        this.taskSource = messageListener;
    }

    /**
     * messageReceiver goes to the base class, taskSource is the source registered with the
     * manager, and searchFilterParameters is the nested task run afterward.
     */
    public ServiceTask(ServiceConnectionManager target, TaskSource2 messageReceiver, TaskSource2 taskSource, ServiceTask searchFilterParameters) {
        super(messageReceiver);
        this.mode = 1;
        this.target = target;
        this.taskSource = taskSource;
        this.argument = searchFilterParameters;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            // Reached by every mode other than 0, not only 1.
            default: {
                ServiceConnectionManager manager = (ServiceConnectionManager)this.target;
                // Holding manager.lock keeps the add, listener registration, counter increment and
                // runTask together with respect to other code that locks it.
                synchronized (manager.lock) {
                    ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager)this.target;
                    TaskSource2 source = this.taskSource;
                    serviceConnectionManager.pendingSources.add(source);
                    source.task.addOnCompleteListener(new TaskWrapper(13, serviceConnectionManager, source));
                    // getAndIncrement returns the old value: the first task sees 0 and logs
                    // nothing, while later ones see 1 or more and log. The count rises and runTask
                    // runs in both cases.
                    if (((ServiceConnectionManager)this.target).activeCount.getAndIncrement() > 0) {
                        ((ServiceConnectionManager)this.target).logger.info("Already connected to the service.");
                    }
                    ServiceConnectionManager.runTask((ServiceConnectionManager)this.target, (ServiceTask)this.argument);
                }
                return;
            }
            case 0: {
                break;
            }
        }
        TaskSource2 source2 = this.taskSource;
        UpdateInfoRequester updateInfoRequester = (UpdateInfoRequester)this.target;
        String str = (String)this.argument;
        try {
            UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(updateInfoRequester, source2, str);
            updateInfoRequester.connection.service.requestUpdateInfo(updateInfoRequester.packageName, UpdateInfoRequester.createExtras(updateInfoRequester, str), updateInfoCallback);
        } catch (RemoteException remoteException) {
            PlayCoreLogger playCoreLogger = UpdateInfoRequester.logger;
            Object[] objArr = new Object[1];
            objArr[0] = str;
            // Level 6 is Log.ERROR. The message is formatted and sent through the Sentry logcat
            // adapter only when that level is enabled for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                io.sentry.android.core.SentryLogcatAdapter.e("PlayCore", PlayCoreLogger.format(playCoreLogger.prefix, "requestUpdateInfo(%s)", objArr), remoteException);
            } else {
                playCoreLogger.getClass();
            }
            // The source fails with a RuntimeException whose cause is the RemoteException, whether
            // or not it was logged.
            source2.trySetException(new RuntimeException(remoteException));
        }
    }
}
