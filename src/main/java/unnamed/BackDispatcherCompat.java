/*
 * Static helpers over the platform back-invoked dispatcher: get an activity's dispatcher, register
 * a wrapped callback, and unregister it again. The callback returned by registerBackCallback is
 * the object to pass back to unregisterBackCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
    public static OnBackInvokedCallback registerBackCallback(Object object, PopupHolder callback) {
        Objects.requireNonNull(callback);
        OnBackInvokedCallback compatCallback = new BackCallbackWrapper(callback, 1);
        // 1000000 is passed as the registration priority argument.
        DispatcherHolder2.asDispatcher(object).registerOnBackInvokedCallback(1000000, compatCallback);
        return compatCallback;
    }
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = DispatcherHolder2.asCallback(callback);
        DispatcherHolder2.asDispatcher(dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
