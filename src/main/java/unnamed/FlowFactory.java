/*
 * A Function0 that, on each invoke, wraps a new SavedZoomableState built from enabled and null in
 * a SuspendFunctionHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlowFactory extends Lambda implements Function0 {
    public final boolean enabled;

    public FlowFactory(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SuspendFunctionHolder(new SavedZoomableState(this.enabled, null));
    }
}
