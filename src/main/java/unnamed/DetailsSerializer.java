/*
 * Reads and writes FlightDetailsPreview.Part.Details as a three-element structure: countryFlag as
 * a plain string at index 0, and terminal and gate as nullable strings at indices 1 and 2.
 * Deserializing walks the indices the decoder reports until it returns -1. Along the way it
 * records which elements arrived in a bit mask, which is handed to the Details constructor.
 * Serializing always writes all three elements in index order. The shared descriptor is built once
 * in the static initializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DetailsSerializer implements ClassSerializer {

    /**
     * Declared before descriptor, so it is already set when the static block passes it into the
     * descriptor.
     */
    public static final DetailsSerializer INSTANCE = new DetailsSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Order matches the element indices; the two elements decoded as nullable use wrapped
        // serializers.
        return new Serializer[]{stringSerializer, BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 1 marks countryFlag, 2 terminal and 4 gate; input carrying only countryFlag and gate
        // yields 1 | 4 = 5.
        int seen = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String countryFlag = null;
        String terminal = null;
        String gate = null;
        int running = 1;
        while (running != 0) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 from decodeElementIndex means no more elements and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    countryFlag = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    terminal = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.a, terminal);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    gate = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.a, gate);
                    seen |= 4;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new FlightDetailsPreview.Part.Details(seen, countryFlag, terminal, gate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        FlightDetailsPreview.Part.Details details = (FlightDetailsPreview.Part.Details) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = valueEncoder.beginStructure(serialDescriptor);
        // countryFlag is written as a non-null string, while terminal and gate may be written as
        // null.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, details.countryFlag);
        StringSerializer stringSerializer = StringSerializer.a;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, details.terminal);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, details.gate);
        compositeEncoderBeginStructure.e();
    }

    static {
        // The descriptor is created with this serializer and an element count of three, matching
        // the indices handled by deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.FlightDetailsPreview.Part.Details", INSTANCE, 3);
        generated.k("countryFlag", false);
        generated.k("terminal", false);
        generated.k("gate", false);
        descriptor = generated;
    }
}
