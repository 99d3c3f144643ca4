/*
 * Runs whose count is computed on demand from a supplied Function0, wrapped by FlowBuilder.lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazySizedSpan extends RunArgs {
    public static final FieldRef DEFAULT_SPEC = FlowsKt.createSpec(new FeatureFactory(19, (byte) 0), new SwitchedFunction(26));
    public final BundleState lazyCount;

    public LazySizedSpan(int i, float f, Function0 lazyCount) {
        super(i, f);
        this.lazyCount = FlowBuilder.lazy(lazyCount);
    }

    @Override // unnamed.RunArgs
    public final int getCount() {
        // The function is invoked again on every call. Its Number result is narrowed with
        // intValue, so a fraction is truncated.
        return ((Number) ((Function0) this.lazyCount.getValue()).invoke()).intValue();
    }
}
