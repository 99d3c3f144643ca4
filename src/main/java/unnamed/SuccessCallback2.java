/*
 * Adapts a Kotlin function to the SuccessListener interface. Every value of variant takes the same
 * path, passing the success result unchanged to callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback2 implements SuccessListener {

    public final int variant;
    public final Function1 callback;

    public SuccessCallback2(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (variant) {
            case 0: {
                this.callback.invoke(obj);
                return;
            }
            default: {
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
