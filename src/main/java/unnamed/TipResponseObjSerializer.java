/*
 * kotlinx.serialization serializer for a tip response with four elements: a long id and three
 * nullable strings. deserialize accepts elements in any order and records which ones appeared in a
 * bit mask, which it passes to the constructor. serialize delegates field writing to the object's
 * own write method. The descriptor is built once, in the static initializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TipResponseObjSerializer implements GeneratedSerializer {
    public static final TipResponseObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor's element indices: 0 is the long, and 1 to 3
        // are the nullable strings.
        return new Serializer[]{LongSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // i collects presence bits: element 0 sets 1, element 1 sets 2, element 2 sets 4 and
        // element 3 sets 8. For example, reading only id and description gives 1|4 = 5.
        int i = 0;
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain,
            // which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {

                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {

                    // The current value is passed as the previous value, so if an element repeats,
                    // the later read decodes over the earlier one.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (decodeElementIndex == 2) {

                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }

                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements that were never read keep their initial values here (0 and nulls). The mask i
        // passed alongside records which elements were actually present.
        return new FlightDetailsAirlineObj.TipResponseObj(i, j, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightDetailsAirlineObj.TipResponseObj value2 = (FlightDetailsAirlineObj.TipResponseObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        FlightDetailsAirlineObj.TipResponseObj.write(value2, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor's constructor
        // receives it.
        TipResponseObjSerializer tipResponseObjSerializer = new TipResponseObjSerializer();
        INSTANCE = tipResponseObjSerializer;

        // The second addElement argument marks whether an element is optional, so source is the
        // only element that may be absent from the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsAirlineObj.TipResponseObj", INSTANCE, 4);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("tipType", false);
        pluginDescriptor.addElement("description", false);
        pluginDescriptor.addElement("source", true);
        descriptor = pluginDescriptor;
    }
}
