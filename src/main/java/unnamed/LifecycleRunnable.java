/*
 * Runnable that defers one LifecycleUtils call, holding the context, looper and callback until run
 * is invoked.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.mapbox.common.LifecycleUtils;

import kotlin.jvm.functions.Function1;

public final class LifecycleRunnable implements Runnable {

    public final int mode;
    public final Context context;
    public final Looper looper;
    public final Function1 callback;

    public LifecycleRunnable(Context context,
                             Looper looper,
                             Function1 callback,
                             int mode) {

        this.mode = mode;
        this.context = context;
        this.looper = looper;
        this.callback = callback;
    }

    @Override
    public void run() {
        // mode 0 selects LifecycleUtils.d; every other mode, not just 1, selects LifecycleUtils.a,
        // and both receive the same three stored arguments.
        if (mode == 0) {
            LifecycleUtils.d(
                    context,
                    looper,
                    callback
            );
        } else {
            LifecycleUtils.a(
                    context,
                    looper,
                    callback
            );
        }
    }
}
