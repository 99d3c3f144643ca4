/*
 * kotlinx serializer for UserStatsSeatTypeInfo with two non-optional elements. type uses the
 * serializer from slot 0 of the class's lazy childSerializers, and percentage is an int.
 * Deserializing reads elements in any order until the end and builds the value with a bit mask of
 * the fields seen. Serializing writes type, then percentage.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSeatTypeInfoSerializer implements GeneratedSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block, so the descriptor holds a non-null serializer
     * reference.
     */
    public static final UserStatsSeatTypeInfoSerializer INSTANCE = new UserStatsSeatTypeInfoSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("percentage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element order must match the descriptor: index 0 is type and index 1 is percentage.
        return new KSerializer[]{(KSerializer) ((UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo) null).childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // type's serializer is fetched from lazy slot 0 each time the element is decoded, not
        // cached in this serializer.
        Lazy[] lazySerializers = ((UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo) null).childSerializers;
        int percentage = 0;
        Object type = null;
        boolean reading = true;
        // seen gets bit 1 for type and bit 2 for percentage. Both present gives 3, percentage
        // alone gives 2, and an input with neither gives 0.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), type);
                seen |= 1;
            } else {
                // Any index other than 0, 1 or -1 throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                percentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // When absent, type stays null and percentage stays 0. The mask is passed with them to the
        // constructor.
        return new UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo(seen, (FlightBookingSeatType) type, percentage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo value = (UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Fetches the same lazy slot 0 serializer used when decoding, so type is written in the
        // form deserialize reads back.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) ((UserFlightFullStatsSeatsInfo.UserStatsSeatTypeInfo) null).childSerializers[0].getValue(), value.type);
        compositeEncoder.u(1, value.percentage, serialDescriptor);
        compositeEncoder.e();
    }
}
