/*
 * Reads and writes a UserStatsAirlineAllianceInfo with kotlinx.serialization as two elements:
 * "list", whose serializer comes from UserStatsAirlineAllianceInfo.lazySerializers[0], and a
 * nullable "top", handled by UserStatsAirlineAllianceModelInfoSerializer. The static block builds
 * the descriptor once. deserialize sets one bit per element it reads and passes that mask to the
 * constructor ahead of the two values. childSerializers, deserialize and serialize use the same
 * element serializers at the same indices.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAirlineAllianceInfoSerializer implements ClassSerializer {
    /**
     * Declared above the static block so that it is already set when the block passes it to the
     * descriptor.
     */
    public static final UserStatsAirlineAllianceInfoSerializer INSTANCE = new UserStatsAirlineAllianceInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The second entry is wrapped by BaseHandle.nullable to match the nullable decoding and
        // encoding of "top" below.
        return new Serializer[]{(Serializer) UserStatsAirlineAllianceInfo.lazySerializers[0].getValue(), BaseHandle.nullable(UserStatsAirlineAllianceModelInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor responseMessageTypeSerialDescriptor = UserStatsAirlineAllianceInfoSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(responseMessageTypeSerialDescriptor);
        LazyValue[] ss = UserStatsAirlineAllianceInfo.lazySerializers;
        UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo cNull = null;
        List lNull = null;
        // The mask gets bit value 1 when "list" is read and 2 when "top" is read: both present
        // gives 3, list alone gives 1, and top alone gives 2.
        int bit = 0;
        boolean b = true;
        while (b) {
            int index = dec.decodeElementIndex(responseMessageTypeSerialDescriptor);
            switch (index) {
                case -1:
                    b = false;
                    break;
                case 0:
                    lNull = (List) dec.decodeSerializableElement(responseMessageTypeSerialDescriptor, 0, (Serializer) ss[0].getValue(), lNull);
                    bit = bit | 1;
                    break;
                case 1:
                    // An explicit null for "top" is accepted. cNull is null both then and when the
                    // element is missing; only bit 2 in the mask tells the two cases apart.
                    cNull = (UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo) dec.decodeNullableSerializableElement(responseMessageTypeSerialDescriptor, 1, UserStatsAirlineAllianceModelInfoSerializer.INSTANCE, cNull);
                    bit = bit | 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(responseMessageTypeSerialDescriptor);
        // The constructor takes the mask first and then list and top, an order that differs from
        // the descriptor's element order.
        return new UserStatsAirlineAllianceInfo(bit, lNull, cNull);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserStatsAirlineAllianceInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserStatsAirlineAllianceInfo it = (UserStatsAirlineAllianceInfo) value;
        SerialDescriptor responseMessageTypeSerialDescriptor = UserStatsAirlineAllianceInfoSerializer.descriptor;
        CompositeEncoder comp = encoder.beginStructure(responseMessageTypeSerialDescriptor);
        // The list is written with no null check at index 0; top follows at index 1 through the
        // nullable path, so a null top is still written.
        comp.encodeSerializableElement(responseMessageTypeSerialDescriptor, 0, (Serializer) UserStatsAirlineAllianceInfo.lazySerializers[0].getValue(), it.list);
        comp.encodeNullableSerializableElement(responseMessageTypeSerialDescriptor, 1, UserStatsAirlineAllianceModelInfoSerializer.INSTANCE, it.top);
        comp.endStructure(responseMessageTypeSerialDescriptor);
    }

    static {
        // The element count 2 must match the two addElement calls below, and their order sets the
        // indices 0 and 1 used above.
        PluginGeneratedSerialDescriptor responseMessageTypeSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsAirlineAllianceInfo", INSTANCE, 2);
        // Both elements are added with false, so neither is marked optional.
        responseMessageTypeSerialDescriptor.addElement("list", false);
        responseMessageTypeSerialDescriptor.addElement("top", false);
        descriptor = responseMessageTypeSerialDescriptor;
    }

    public UserStatsAirlineAllianceInfoSerializer() { }

}
