/*
 * A kotlinx.serialization serializer for FriendNotificationsResponseObj with four nullable
 * elements: a string level and three booleans. The static descriptor fixes the element names and
 * their indices 0 to 3. childSerializers, deserialize and serialize all rely on that same order.
 * Decoding records which elements actually arrived in a bit mask, which goes to the object's
 * constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendNotificationsResponseSerializer implements ClassSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor, because the
     * descriptor takes the serializer as an argument.
     */
    public static final FriendNotificationsResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FriendNotificationsResponseSerializer serializer = new FriendNotificationsResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.FriendNotificationsResponseObj", serializer, 4);
        // false marks each element as not optional, even though every value may be null.
        generated.addElement("notificationLevel", false);
        generated.addElement("newFlightsPush", false);
        generated.addElement("liveUpdatesEnabled", false);
        generated.addElement("showInWidget", false);
        descriptor = generated;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Position in this array must match the element index; each serializer is wrapped as
        // nullable so null values can be written and read.
        Serializer levelSerializer = BaseHandle.nullable(StringSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new Serializer[]{levelSerializer, BaseHandle.nullable(booleanSerializer), BaseHandle.nullable(booleanSerializer), BaseHandle.nullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String notificationLevel = null;
        Boolean newFlightsPush = null;
        Boolean liveUpdatesEnabled = null;
        Boolean showInWidget = null;
        // Bit n is set when element n is read; e.g. input holding only notificationLevel and
        // showInWidget leaves the mask at 1 | 8 = 9, and the other two fields stay null.
        int seenMask = 0;
        int reading = 1;

        while (reading != 0) {
            // -1 means the decoder has no more elements and ends the loop; an index outside 0 to 3
            // throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            // The current value is passed as the previous value, so a repeated key
                            // is decoded against what was already read.
                            showInWidget = (Boolean) composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, showInWidget);
                            seenMask |= 8;
                        } else {
                            liveUpdatesEnabled = (Boolean) composite.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, liveUpdatesEnabled);
                            seenMask |= 4;
                        }
                    } else {
                        newFlightsPush = (Boolean) composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, newFlightsPush);
                        seenMask |= 2;
                    }
                } else {
                    notificationLevel = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, notificationLevel);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        composite.endStructure(desc);
        // The mask goes first, ahead of the four values, which follow element order.
        return new FriendNotificationsResponseObj(seenMask, notificationLevel, newFlightsPush, liveUpdatesEnabled, showInWidget);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FriendNotificationsResponseObj response = (FriendNotificationsResponseObj) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // All four elements are always written, nulls included, in the same index order that
        // deserialize expects.
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, response.notificationLevel);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 1, booleanSerializer, response.newFlightsPush);
        composite.encodeNullableSerializableElement(desc, 2, booleanSerializer, response.liveUpdatesEnabled);
        composite.encodeNullableSerializableElement(desc, 3, booleanSerializer, response.showInWidget);
        composite.endStructure(desc);
    }
}
