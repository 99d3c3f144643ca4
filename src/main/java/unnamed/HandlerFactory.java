package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates an asynchronous Handler bound to the given Looper.
 */
public abstract class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
