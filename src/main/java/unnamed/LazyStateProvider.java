/*
 * A StateHolder3 built from a lazy Function0 that wraps each computed value in a ValueHolder23 and
 * flags whether the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateProvider extends StateHolder3 {
    public LazyStateProvider(Function0 lazyExpressionState) {
        super(lazyExpressionState);
    }


    @Override
    public final ValueHolder23 computeState(final Object value) {
        final boolean isNull = value == null;
        return new ValueHolder23(this, value, isNull, null, false);
    }
}
