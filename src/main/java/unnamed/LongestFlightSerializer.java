/*
 * kotlinx.serialization serializer for the "longest" statistic, with five required elements:
 * departure code, arrival code, duration in minutes, airline name and date. deserialize reads
 * elements in whatever order the decoder reports them and builds a bit mask of the ones it saw. It
 * passes that mask and the values to Statistic.Longest's constructor. serialize writes all five
 * fields in descriptor order. The descriptor is built once and shared by both directions.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LongestFlightSerializer implements GeneratedSerializer {
    public static final LongestFlightSerializer INSTANCE = new LongestFlightSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("longest", INSTANCE, 5);
        // The order of addElement calls fixes indices 0 to 4, which both deserialize and serialize
        // use; false marks each element as required.
        pluginGeneratedSerialDescriptor.addElement("departureCode", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalCode", false);
        pluginGeneratedSerialDescriptor.addElement("durationMinutes", false);
        pluginGeneratedSerialDescriptor.addElement("airlineName", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must list the child serializers in the same index order as the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer2.INSTANCE, stringSerializer, LocalDateSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String str = null;
        String str2 = null;
        String str3 = null;
        LocalDate localDate = null;
        // Bit mask of decoded elements: 1 departure, 2 arrival, 4 duration, 8 airline, 16 date.
        // All five give 31; input with only the two codes gives 3.
        int i = 0;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDesc, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                i2 = beginStructure.decodeIntElement(serialDesc, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str3 = beginStructure.decodeStringElement(serialDesc, 3);
                i |= 8;
            } else {
                if (decodeElementIndex != 4) {
                    // Any index outside 0 to 4 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The date is decoded with LocalDateSerializer, and the date decoded so far is
                // passed in as the previous value.
                localDate = (LocalDate) beginStructure.decodeSerializableElement(serialDesc, 4, LocalDateSerializer.INSTANCE, localDate);
                i |= 16;
            }
        }
        // Closes the structure opened above, after the loop ends and before the result is built.
        beginStructure.endStructure(serialDesc);
        return new Statistic.Longest(i, str, str2, i2, str3, localDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Statistic.Longest value = (Statistic.Longest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.departureCode);
        output.encodeStringElement(serialDesc, 1, value.arrivalCode);
        output.u(2, value.durationMinutes, serialDesc);
        output.encodeStringElement(serialDesc, 3, value.airlineName);
        output.encodeSerializableElement(serialDesc, 4, LocalDateSerializer.INSTANCE, value.date);
        output.e();
    }
}
