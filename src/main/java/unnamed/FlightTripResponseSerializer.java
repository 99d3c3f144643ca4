/*
 * Converts flight trip response objects to and from a structured format through a three-element
 * descriptor: a nullable long id, a nullable string name and a nullable boolean canRename.
 * Deserialization loops over the element indices the decoder reports, in any order, and records
 * which ones arrived in a bitmask that it passes to the object's constructor. Serialization writes
 * all three elements in index order. The descriptor is built once in the static initializer and
 * shared by every call.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTripResponseSerializer implements ClassSerializer {
    public static final FlightTripResponseSerializer INSTANCE = new FlightTripResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // None of the three elements is marked optional. Their order fixes the indices 0, 1 and 2
        // that deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightTripResponseObj", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("canRename", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.ClassSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        Long l2 = null;
        Boolean bool2 = null;
        String str2 = null;
        boolean z = true;
        // Bitmask of the elements seen: 1 for id, 2 for name, 4 for canRename.
        int i2 = 0;
        while (z) {
            // -1 ends the loop. A repeated index decodes again, and the previous value is handed
            // to the decoder.
            int h = b.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                z = false;
            } else if (h != 0) {
                if (h != 1) {
                    if (h != 2) {
                        // Any index other than -1, 0, 1 or 2 aborts decoding, with that index
                        // carried in the exception.
                        throw new UnknownFieldException(h);
                    }
                    bool2 = (Boolean) b.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
                    i2 |= 4;
                } else {
                    str2 = (String) b.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                }
            } else {
                l2 = (Long) b.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l2);
                i2 |= 1;
            }
        }
        b.endStructure(serialDescriptor);
        // Example: input with only id and canRename gives mask 1 | 4 = 5 and a null name.
        return new FlightTripResponseObj(i2, l2, str2, bool2);
    }

    @Override // unnamed.ClassSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.ClassSerializer
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        FlightTripResponseObj flightTripResponseObj = (FlightTripResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = valueEncoder.beginStructure(serialDescriptor);
        b.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, flightTripResponseObj.id);
        b.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, flightTripResponseObj.name);
        b.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, flightTripResponseObj.canRename);
        b.e();
    }

    @Override // unnamed.ClassSerializer
    public final Serializer[] childSerializers() {
        // Each element serializer is wrapped as nullable, matching the nullable decode and encode
        // calls above.
        return new Serializer[]{BaseHandle.nullable(LongSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(BooleanSerializer.INSTANCE)};
    }
}
