/*
 * kotlinx.serialization serializer for FriendDetailsInfo. It has three elements: friend,
 * notifications and a nullable stats value. The static initializer creates the single INSTANCE and
 * its descriptor. deserialize and serialize walk the same three indices with the same child
 * serializers that childSerializers reports. deserialize accepts the elements in any order and
 * records which ones it saw in a bit mask passed to the FriendDetailsInfo constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendDetailsSerializer implements ClassSerializer {
    public static final FriendDetailsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FriendDetailsSerializer friendDetailsSerializer = new FriendDetailsSerializer();
        INSTANCE = friendDetailsSerializer;
        // The count 3 must match the three addElement calls, whose order fixes indices 0, 1 and 2
        // used in both directions below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.friends.FriendDetailsInfo", friendDetailsSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("friend", false);
        pluginGeneratedSerialDescriptor.addElement("notifications", false);
        // false marks stats as a required element even though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("stats", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Only stats is wrapped as nullable, which matches the nullable decode and encode calls
        // for index 2.
        Serializer serializerNullable = BaseHandle.nullable(UserFlightStatsInfoSerializer.INSTANCE);
        // The array order must follow the element indices: friend, notifications, stats.
        return new Serializer[]{FriendInfoSerializer.INSTANCE, NotificationsSerializer.INSTANCE, serializerNullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        int mask = 0;
        ConnectedFriend connectedFriend = null;
        FriendNotifications friendNotifications = null;
        UserFlightStatsInfo userFlightStatsInfo = null;
        // Elements may arrive in any order, and the loop keeps going until decodeElementIndex
        // returns -1.
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The value already held is passed back as the previous value, so a repeated index
                // decodes with what was read before.
                connectedFriend = (ConnectedFriend) composite.decodeSerializableElement(serialDescriptor, 0, FriendInfoSerializer.INSTANCE, connectedFriend);
                // Bits 1, 2 and 4 mark friend, notifications and stats. For example, input holding
                // only friend and stats yields mask 5.
                mask |= 1;
            } else if (index == 1) {
                friendNotifications = (FriendNotifications) composite.decodeSerializableElement(serialDescriptor, 1, NotificationsSerializer.INSTANCE, friendNotifications);
                mask |= 2;
            } else {
                // Any index beyond 2 is undeclared and aborts decoding with UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                userFlightStatsInfo = (UserFlightStatsInfo) composite.decodeNullableSerializableElement(serialDescriptor, 2, UserFlightStatsInfoSerializer.INSTANCE, userFlightStatsInfo);
                mask |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        return new FriendDetailsInfo(mask, connectedFriend, friendNotifications, userFlightStatsInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FriendDetailsInfo friendDetailsInfo = (FriendDetailsInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, FriendInfoSerializer.INSTANCE, friendDetailsInfo.friend);
        composite.encodeSerializableElement(serialDescriptor, 1, NotificationsSerializer.INSTANCE, friendDetailsInfo.notifications);
        // stats may be null, so it uses the nullable encoder path. friend and notifications are
        // written as non-null values.
        composite.encodeNullableSerializableElement(serialDescriptor, 2, UserFlightStatsInfoSerializer.INSTANCE, friendDetailsInfo.stats);
        composite.endStructure(serialDescriptor);
    }
}
