/*
 * Encodes and decodes GetFlightForWidgetStatsObj.TimeObj with kotlinx.serialization through a
 * three-element descriptor: hours as a nullable Int, then months and years as nullable Doubles.
 * deserialize reads elements in the order the decoder yields them, records the ones seen in a bit
 * mask, and passes that mask to the TimeObj constructor. serialize writes all three, nulls
 * included.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TimeObjSerializer implements GeneratedSerializer {
    public static final TimeObjSerializer INSTANCE = new TimeObjSerializer();
    @NotNull
    private final static SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = TimeObjSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean parsing = true;
        Integer hours = null;
        Double months = null;
        Double years = null;
        // Bit mask of elements read: hours sets 1, months 2, years 4. Input with only months and
        // years gives 6.
        int state = 0;

        while(parsing) {
            int decodedIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if(decodedIndex == -1) {
                parsing = false;
                continue;
            }
            if(decodedIndex == 0) {
                // The current value is passed as the previous value, which is null unless the same
                // index appeared earlier in this input.
                hours = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, hours);
                state |= 1;
                continue;
            }
            if(decodedIndex == 1) {
                months = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, months);
                state |= 2;
                continue;
            }
            // Indices 0 and 1 were handled above, so anything but 2 is an unknown field.
            if(decodedIndex != 2) {
                throw new UnknownFieldException(decodedIndex);
            }
            years = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, years);
            state |= 4;
        }

        // Must close the structure opened by beginStructure before building the result.
        compositeDecoder.endStructure(serialDescriptor);
        // An element that never arrived stays null, and its bit in state stays clear.
        return new GetFlightForWidgetStatsObj.TimeObj(state, hours, months, years);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return TimeObjSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        GetFlightForWidgetStatsObj.TimeObj value = (GetFlightForWidgetStatsObj.TimeObj)object;
        SerialDescriptor serialDescriptor = TimeObjSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null value is still written as an element, so all three are always encoded.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.hours);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value.months);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, value.years);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Runs after INSTANCE is assigned, since static initializers run in text order. The count
        // 3 must match the three addElement calls and the indices above.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.TimeObj", INSTANCE, 3);
        pluginDescriptor.addElement("hours", false);
        pluginDescriptor.addElement("months", false);
        pluginDescriptor.addElement("years", false);
        descriptor = pluginDescriptor;
    }
}
