/*
 * Reads and writes CalendarIdentityResponseObj with kotlinx.serialization through one shared
 * instance and a descriptor built once in the static block. Its three nullable fields, id,
 * legacyIds and legacyFlightIds, use indexes 0, 1 and 2, and both lists take their serializers
 * from CalendarIdentityResponseObj.serializers. deserialize records the fields it saw in a bitmask
 * passed to the object's constructor. serialize skips null fields unless output.B() returns true.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CalendarIdentityResponseSerializer implements ClassSerializer {
    public static final CalendarIdentityResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CalendarIdentityResponseSerializer calendarIdentityResponseSerializer = new CalendarIdentityResponseSerializer();
        INSTANCE = calendarIdentityResponseSerializer;
        // The final argument 3 is the field count, and the names below are given in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.CalendarIdentityResponseObj", calendarIdentityResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.k("id", true);
        pluginGeneratedSerialDescriptor.k("legacyIds", true);
        pluginGeneratedSerialDescriptor.k("legacyFlightIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] serializers = CalendarIdentityResponseObj.serializers;
        // The order matches the field indexes, and each serializer is wrapped in
        // BaseHandle.nullable because every field may be null.
        return new Serializer[]{BaseHandle.nullable(StringSerializer.a), BaseHandle.nullable((Serializer) serializers[1].getValue()), BaseHandle.nullable((Serializer) serializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.b(serialDescriptor);
        LazyValue[] serializers = CalendarIdentityResponseObj.serializers;
        int reading = 1;
        // Bit 1 marks id, bit 2 marks legacyIds and bit 4 marks legacyFlightIds; reading only id
        // and legacyFlightIds gives 1 | 4 = 5.
        int seenFields = 0;
        String id = null;
        List legacyIds = null;
        List legacyFlightIds = null;
        while (reading != 0) {
            int index = input.h(serialDescriptor);
            // An index of -1 ends the loop, and any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = (String) input.w(serialDescriptor, 0, StringSerializer.a, id);
                seenFields |= 1;
            } else if (index == 1) {
                legacyIds = (List) input.w(serialDescriptor, 1, (Serializer) serializers[1].getValue(), legacyIds);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                legacyFlightIds = (List) input.w(serialDescriptor, 2, (Serializer) serializers[2].getValue(), legacyFlightIds);
                seenFields |= 4;
            }
        }
        input.o(serialDescriptor);
        // Fields that were never read stay null, and the bitmask tells the constructor which
        // fields were present.
        return new CalendarIdentityResponseObj(legacyIds, legacyFlightIds, seenFields, id);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        CalendarIdentityResponseObj value = (CalendarIdentityResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = valueEncoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = CalendarIdentityResponseObj.serializers;
        // Each field is written when it is non-null or when output.B() returns true; if all fields
        // are null and B() is false, nothing is written between beginStructure and output.e().
        if (output.B() || value.id != null) {
            output.z(serialDescriptor, 0, StringSerializer.a, value.id);
        }
        if (output.B() || value.legacyIds != null) {
            output.z(serialDescriptor, 1, (Serializer) serializers[1].getValue(), value.legacyIds);
        }
        if (output.B() || value.legacyFlightIds != null) {
            output.z(serialDescriptor, 2, (Serializer) serializers[2].getValue(), value.legacyFlightIds);
        }
        output.e();
    }
}
