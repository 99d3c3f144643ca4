/*
 * kotlinx.serialization serializer for FlightServiceInfo.TransferService, with two elements: url
 * at index 0 and isDeparture at index 1. The static block builds the descriptor. deserialize reads
 * elements in whatever order the decoder reports, and serialize always writes both.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TransferServiceSerializer implements ClassSerializer {
    public static final TransferServiceSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor instance = TransferServiceSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(instance);
        // Loop flag, cleared when decodeElementIndex returns -1, the end-of-structure value.
        boolean b = true;
        String stringElement = null;
        boolean booleanElement = false;
        // Presence mask: bit 1 for url and bit 2 for isDeparture, so reading both gives 3. It is
        // passed as the first constructor argument.
        int n2 = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(instance);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    booleanElement = beginStructure.decodeBooleanElement(instance, 1);
                    n2 |= 0x2;
                }
                else {
                    stringElement = beginStructure.decodeStringElement(instance, 0);
                    n2 |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(instance);
        // Constructor arguments go in the order mask, boolean, string, which differs from the
        // element order. If url was never read, null is passed for it.
        return new FlightServiceInfo.TransferService(n2, booleanElement, stringElement);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order matches the descriptor indexes: a string serializer for url, then a boolean
        // serializer for isDeparture.
        return new Serializer[] { StringSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final FlightServiceInfo.TransferService transferService = (FlightServiceInfo.TransferService)o;
        final SerialDescriptor instance = TransferServiceSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(instance);
        // Both elements are always written, in index order.
        beginStructure.encodeStringElement(instance, 0, transferService.url);
        beginStructure.encodeBooleanElement(instance, 1, transferService.isDeparture);
        beginStructure.endStructure(instance);
    }

    static {
        // The serializer is created first so the descriptor can reference it. The count 2 must
        // match the addElement calls below.
        final TransferServiceSerializer serializer = new TransferServiceSerializer();
        instance = serializer;
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightServiceInfo.TransferService", serializer, 2);
        generated.addElement("url", false);
        generated.addElement("isDeparture", false);
        descriptor = generated;
    }
}
