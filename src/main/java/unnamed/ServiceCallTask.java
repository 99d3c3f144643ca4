/*
 * A Callable that sends one request, made of the app's package name and the given extras, to the
 * remote service held by a BroadcastManager. Results go back through a wrapper around the callback
 * that holds the activity only weakly. Every path returns null. A missing service and thrown
 * exceptions are reported through reportError instead of being thrown.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final BroadcastManager helper;
    public final Bundle extras;
    public final Activity activity;
    public final ServiceResponseListener callback;

    public ServiceCallTask(BroadcastManager helper, Bundle extras, Activity activity, ServiceResponseListener callback) {
        this.helper = helper;
        this.extras = extras;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        BroadcastManager helper = this.helper;
        Bundle extras = this.extras;
        Activity activity = this.activity;
        ServiceResponseListener callback = this.callback;
        helper.getClass();
        try {
            RemoteService service;
            // Reads the shared service field under the helper's lock, then works only with the
            // local copy outside the lock.
            synchronized (helper.lock) {
                service = helper.service;
            }
            // With no service bound, an error is reported with a null cause and nothing is sent.
            if (service == null) {
                helper.reportError(-1, 107, null);
                return null;
            }
            String packageName = helper.context.getPackageName();
            // The WeakReference keeps this pending request from holding the activity alive.
            ActivityResponseCallback wrapper = new ActivityResponseCallback(new WeakReference<>(activity), callback);
            ((RemoteServiceProxy) service).request(packageName, extras, wrapper);
            return null;
        } catch (DeadObjectException e) {
            helper.reportError(-1, 106, e);
        } catch (Exception e) {
            helper.reportError(6, 106, e);
        }
        return null;
    }
}
