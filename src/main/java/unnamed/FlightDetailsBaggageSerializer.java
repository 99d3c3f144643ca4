/*
 * kotlinx.serialization serializer for the Available baggage variant, a structure with one
 * nullable string element named "value" at index 0. Deserializing reads elements until the decoder
 * signals the end, and any index other than 0 fails. The result is built from a seen-mask and the
 * value; serializing always writes the value, even when null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsBaggageSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;
    public static final FlightDetailsBaggageSerializer INSTANCE = new FlightDetailsBaggageSerializer();

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String value = null;
        boolean decoding = true;
        // Becomes 1 once the value element appears and stays 0 when the input has no such key.
        int seenMask = 0;
        while (decoding) {
            int nextIndex = beginStructure.nextIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (nextIndex == -1) {
                decoding = false;
            } else if (nextIndex != 0) {
                throw new UnknownFieldException(nextIndex);
            } else {
                // The previous value is passed in so a repeated key decodes against it.
                value = (String) beginStructure.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
                seenMask = 1;
            }
        }
        // Must run after the loop so the decoder finishes the structure before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        return new FlightDetailsBaggageInfo.Available(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightDetailsBaggageInfo.Available available = (FlightDetailsBaggageInfo.Available) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        AvailableCompanion companion = FlightDetailsBaggageInfo.Available.Companion;
        // The value is written even when null, so the output always has the key.
        beginStructure.encodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, available.value);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // The element index follows the addElement order, so "value" is index 0 as used above;
        // false marks it as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightDetailsBaggageInfo.Available", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
