/*
 * Implements WrappedValueContract by storing one CallResult, given at construction and exposed
 * both as a field and through getSource.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Wrapper holding a single CallResult source.
 */
public final class ValueHolder13 implements WrappedValueContract {
    public final CallResult source;

    public ValueHolder13(@NotNull CallResult source) {
        super();
        this.source = source;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
