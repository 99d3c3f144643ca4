/*
 * Converts a structure with one required long element, "value", to and from the
 * kotlinx.serialization format. A single static descriptor holding one element is shared by all
 * three operations. deserialize reads element indices until the decoder reports that it is done.
 * serialize writes the value's id as element 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class OwnIdSerializer implements ClassSerializer {
    public static final OwnIdSerializer INSTANCE = new OwnIdSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.trip.base.BaseTripInfo.Id.Own", INSTANCE, 1);
        // The false argument marks "value" as not optional.
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Element 0 is a long, so there is exactly one child serializer, LongSerializer.
        return new Serializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        long j = 0;
        // Elements may arrive in any order or be missing, so the loop runs until
        // decodeElementIndex returns -1.
        while (z) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 or -1 fails here, because the descriptor declares only
                // element 0.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                // Bit 0 of i records that value was read, so i is 1 when value is present and 0
                // when it is absent, and it goes to the constructor with j.
                i |= 1;
            }
        }
        // endStructure runs only after the loop ends, so an unknown index skips it because the
        // exception leaves first.
        compositeDecoder.endStructure(serialDescriptor);
        return new PayloadData.Own(i, j);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PayloadData.Own value = (PayloadData.Own) obj;
        SerialDescriptor serialDescriptor = descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 0, value.id);
        beginStructure.e();
    }
}
