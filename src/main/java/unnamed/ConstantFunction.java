package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1<DisplayItem, DisplayItem> {
    public final DisplayItem value;

    public ConstantFunction(DisplayItem value) {
        this.value = value;
    }

    /**
     * Ignores its input and always returns the value fixed at construction.
     */
    public final DisplayItem invoke(DisplayItem item) {
        return this.value;
    }
}
