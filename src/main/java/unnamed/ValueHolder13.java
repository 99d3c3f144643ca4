package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Wrapper holding a single DefaultsHolder3 source.
 */
public final class ValueHolder13 implements WrappedValueContract {
    public final DefaultsHolder3 source;

    public ValueHolder13(@NotNull DefaultsHolder3 source) {
        super();
        this.source = source;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
