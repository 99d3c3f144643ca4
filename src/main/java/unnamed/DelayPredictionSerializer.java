/*
 * Converts DelayPredict.Prediction to and from a kotlinx.serialization format with two elements,
 * departureTime as a ZonedDateTime and delayMinutes as an int. The static descriptor is shared by
 * all calls. deserialize reads elements in whatever order the decoder yields them and records
 * which ones arrived in a bitmask handed to the Prediction constructor. serialize always writes
 * index 0 and then index 1.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DelayPredictionSerializer implements GeneratedSerializer {
    public static final DelayPredictionSerializer INSTANCE = new DelayPredictionSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Declares two elements under the Prediction's fully qualified name; the order of the two
        // registrations below is what makes departureTime index 0 and delayMinutes index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.DelayPredict.Prediction", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("departureTime", false);
        pluginGeneratedSerialDescriptor.k("delayMinutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Ordered to match the element indices: the ZonedDateTime serializer for 0 and the int
        // serializer for 1.
        return new Serializer[]{ZonedDateTimeSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        ZonedDateTime zonedDateTime = null;
        int decoding = 1;
        // Bit 1 marks departureTime and bit 2 marks delayMinutes, so a payload with both gives 3
        // and one with only delayMinutes gives 2.
        int seenMask = 0;
        int delayMinutes = 0;
        while (decoding != 0) {
            int decodeElementIndex = b.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; 0 and 1 each read one field, and any other index is rejected with
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    delayMinutes = b.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                // Passes the value read so far as the previous value, which is null on the first
                // read.
                zonedDateTime = (ZonedDateTime) b.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                seenMask |= 1;
                continue;
            }
            decoding = 0;
        }
        b.endStructure(serialDescriptor);
        // Fields that never arrived stay null and 0, and the mask passed alongside tells the
        // constructor which ones were present.
        return new DelayPredict.Prediction(seenMask, zonedDateTime, delayMinutes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DelayPredict.Prediction prediction = (DelayPredict.Prediction) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, prediction.departureTime);
        beginStructure.u(1, prediction.delayMinutes, serialDescriptor);
        beginStructure.e();
    }
}
