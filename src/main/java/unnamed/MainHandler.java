/*
 * Handler bound to the looper passed in, with no message handling of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler
extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
