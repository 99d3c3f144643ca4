/*
 * Mutable holder pairing an Android Handler with an untyped payload, with no behavior.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {

    public Handler handler;

    public Object payload;
}
