/*
 * Serializer for a type with no values: deserialize and serialize always throw, and only the
 * descriptor is usable.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements Serializer {

    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor DESCRIPTOR = NothingDescriptor.INSTANCE;

    @Override
    public Object deserialize(ValueDecoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The Void cast succeeds only for null, so a non-null value fails with ClassCastException
        // first.
        Void nothingValue = (Void) value;
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
