/*
 * Defers a boolean callback. Invoking it passes the stored value to the callback when mode is 0,
 * passes its negation for any other mode, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInvokeAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final boolean value;

    public BooleanInvokeAction(int mode, Function1 callback, boolean value) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            }
            default: {
                // For example, mode 1 with value true calls callback(false).
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
