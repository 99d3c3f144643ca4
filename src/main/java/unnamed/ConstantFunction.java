/*
 * Function that ignores its argument and always returns the ViewState given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1<ViewState, ViewState> {
    public final ViewState value;

    public ConstantFunction(ViewState value) {
        this.value = value;
    }

    public final ViewState invoke(ViewState item) {
        return this.value;
    }
}
