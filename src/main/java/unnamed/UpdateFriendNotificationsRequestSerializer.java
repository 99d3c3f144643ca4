/*
 * Serializer for a four-element structure: a String at index 0 and Booleans at indices 1 to 3.
 * deserialize reads the fields in whatever order they arrive, records which ones were present in a
 * bitmask, and builds a FlightFilterOptions from them. serialize writes the four properties back
 * at the same indices. A single INSTANCE is shared, and its descriptor is built once in the static
 * initializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateFriendNotificationsRequestSerializer implements ClassSerializer {

    public static final UpdateFriendNotificationsRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        // The order must match the element indices 0 to 3: the String serializer first, then three
        // Boolean serializers.
        return new Serializer[]{BaseHandle.wrapForSerialization(StringSerializer.INSTANCE), BaseHandle.wrapForSerialization(BooleanSerializer.INSTANCE), BaseHandle.wrapForSerialization(BooleanSerializer.INSTANCE), BaseHandle.wrapForSerialization(BooleanSerializer.INSTANCE)};
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        int mask = 0;
        // Loop flag, cleared when the index -1 arrives.
        int reading = 1;
        final CompositeDecoder input = decoder.b(descriptor);

        String query = null;
        Boolean isDirect = null;
        Boolean hasBaggage = null;
        Boolean isRefundable = null;

        while (reading != 0) {
            final int index = input.h(descriptor);
            // The index picks the field to read. -1 ends the loop, and any index outside -1 to 3
            // throws UnknownFieldException.
            switch (index) {
                case 3: {
                    isRefundable = (Boolean) input.w(descriptor, 3, BooleanSerializer.INSTANCE, isRefundable);
                    // Each field sets its own bit: 0x1 query, 0x2 isDirect, 0x4 hasBaggage, 0x8
                    // isRefundable. Input holding only indices 0 and 2 gives a mask of 0x5, which
                    // is passed on to the constructor.
                    mask |= 0x8;
                    break;
                }
                case 2: {
                    hasBaggage = (Boolean) input.w(descriptor, 2, BooleanSerializer.INSTANCE, hasBaggage);
                    mask |= 0x4;
                    break;
                }
                case 1: {
                    isDirect = (Boolean) input.w(descriptor, 1, BooleanSerializer.INSTANCE, isDirect);
                    mask |= 0x2;
                    break;
                }
                case 0: {
                    query = (String) input.w(descriptor, 0, StringSerializer.INSTANCE, query);
                    mask |= 0x1;
                    break;
                }
                case -1: {
                    reading = 0;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        input.o(descriptor);
        // Fields that were never read stay null, and their bits stay clear in the mask.
        return new FlightFilterOptions(mask, query, isDirect, hasBaggage, isRefundable);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final FlightFilterOptions flightFilterOptions = (FlightFilterOptions) o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder output = valueEncoder.beginStructure(descriptor);

        // Writes the properties at indices 0 to 3 in the same order as childSerializers.
        output.z(descriptor, 0, StringSerializer.INSTANCE, flightFilterOptions.query);

        final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        output.z(descriptor, 1, booleanSerializer, flightFilterOptions.isDirect);
        output.z(descriptor, 2, booleanSerializer, flightFilterOptions.hasBaggage);
        output.z(descriptor, 3, booleanSerializer, flightFilterOptions.isRefundable);
        output.e();
    }

    static {
        // INSTANCE is assigned first because the descriptor's constructor receives it.
        INSTANCE = new UpdateFriendNotificationsRequestSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.request.UpdateFriendNotificationsRequest", UpdateFriendNotificationsRequestSerializer.INSTANCE, 4);
        // The four element names are added in order, which gives them indices 0 to 3 as used by
        // deserialize and serialize.
        pluginGeneratedSerialDescriptor.k("notificationLevel", false);
        pluginGeneratedSerialDescriptor.k("newFlightsPush", false);
        pluginGeneratedSerialDescriptor.k("liveUpdatesEnabled", false);
        pluginGeneratedSerialDescriptor.k("showInWidget", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
