/*
 * A function that ignores its argument and returns a new ScopedDisposable over the stored source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeMappingFunction implements Function1 {
    public final int mode;
    public final ValueSource source;

    public ModeMappingFunction(final ValueSource perStoreState, int mode) {
        this.mode = mode;
        this.source = perStoreState;
    }

    @Override
    public final Object invoke(final Object data) {
        // Mode 0 maps to flag 1, and every other mode maps to flag 0.
        switch (this.mode) {

            case 0: {
                return new ScopedDisposable(source, 1);

            }

            default: {
                return new ScopedDisposable(source, 0);
            }
        }
    }
}
