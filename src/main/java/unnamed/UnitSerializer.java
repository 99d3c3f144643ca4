/*
 * Serializer for kotlin.Unit that hands its descriptor and encoding to an EnumSerializer named
 * kotlin.Unit, built around Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class UnitSerializer implements Serializer
{
	public static final UnitSerializer INSTANCE;
	
    public final EnumSerializer delegate;

    public UnitSerializer() {
        this.delegate = new EnumSerializer("kotlin.Unit", Unit.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        // A value that is not a Unit fails this cast with ClassCastException.
        final Unit unit = (Unit)o;
        this.delegate.serialize(valueEncoder, unit);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The decoded object is read from the input but discarded, and Unit.INSTANCE is always
        // returned.
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new UnitSerializer();
    }
}
