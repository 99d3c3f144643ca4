/*
 * A one-argument function that ignores its argument and returns a new BackCallbackHandle for the
 * stored callback on each call. It passes 0 when variant is 0 and 1 for any other value, so every
 * variant other than 0 behaves the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final int variant;
    public final OnBackCallback callback;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return new BackCallbackHandle(this.callback, 0);
            default:
                return new BackCallbackHandle(this.callback, 1);
        }
    }

    public SwitchFunction(OnBackCallback onBackCallback, int variant) {
        this.variant = variant;
        this.callback = onBackCallback;
    }
}
