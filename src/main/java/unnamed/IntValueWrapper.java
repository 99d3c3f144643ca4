/*
 * Serializable holder of a single int, returned boxed by provideValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class IntValueWrapper implements ValueProvider {
    @NotNull
    public static final IntValueWrapperCompanion Companion = new IntValueWrapperCompanion();
    public final int value;

    // Deserialization constructor: bit 0 of seen marks the value as present.
    public IntValueWrapper(final int seen, final int value) {
        // Any seen with bit 0 clear, e.g. 2 (binary 10), reports the field as missing; 1 or 3
        // accept the value.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, IntValueWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final Object provideValue() {
        return value;
    }
}
