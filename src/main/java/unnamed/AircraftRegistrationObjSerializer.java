/*
 * Converts AircraftRegistrationObj to and from a kotlinx.serialization stream as a structure of
 * four elements: a long at index 0, the reg string, a nullable airline name and a nullable integer
 * year. The static block builds the single INSTANCE and its descriptor. deserialize reads elements
 * in whatever order the decoder reports them and records each index it sees in a bit mask, which
 * it passes to the object's constructor. serialize always writes all four elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftRegistrationObjSerializer implements ClassSerializer {
    public static final AircraftRegistrationObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AircraftRegistrationObjSerializer aircraftRegistrationObjSerializer = new AircraftRegistrationObjSerializer();
        INSTANCE = aircraftRegistrationObjSerializer;
        // The descriptor declares four elements and names this serializer as its owner. The
        // addElement calls below must stay in index order, because deserialize and serialize
        // address elements by position.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.AircraftRegistrationObj", aircraftRegistrationObjSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("", false);
        pluginGeneratedSerialDescriptor.addElement("reg", false);
        pluginGeneratedSerialDescriptor.addElement("airlineName", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor: index 0 is a long, 1 a plain string, and 2 and 3 are
        // wrapped as nullable so that a null airline name or year is accepted.
        return new Serializer[]{LongSerializer.INSTANCE, stringSerializer, BaseHandle.nullable(stringSerializer), BaseHandle.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        long id = 0;
        String reg = null;
        String airlineName = null;
        Integer year = null;
        // Bit n is set when element n arrives. For example, input holding only the long and reg
        // yields 1 | 2 = 3, and the constructor receives that mask as it stands.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int h = composite.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                reading = false;
            } else if (h == 0) {
                id = composite.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            } else if (h == 1) {
                reg = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (h == 2) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                airlineName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, airlineName);
                mask |= 4;
            } else if (h != 3) {
                // Any index other than -1 or 0 through 3 stops decoding with UnknownFieldException
                // before endStructure runs.
                throw new UnknownFieldException(h);
            } else {
                year = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, year);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AircraftRegistrationObj(mask, id, reg, airlineName, year);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AircraftRegistrationObj registration = (AircraftRegistrationObj) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeLongElement(serialDescriptor, 0, registration.id);
        composite.encodeStringElement(serialDescriptor, 1, registration.reg);
        // Nullable elements go through encodeNullableSerializableElement, so a null airlineName or
        // year is written as null rather than being skipped.
        composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, registration.airlineName);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, registration.year);
        composite.endStructure(serialDescriptor);
    }
}
