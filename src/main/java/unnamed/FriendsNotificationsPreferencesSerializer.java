/*
 * Encodes and decodes a three-field notification preferences object with kotlinx.serialization:
 * one string followed by two booleans. A single descriptor built in the static block fixes the
 * element names and indices. childSerializers, deserialize and serialize all rely on that same
 * index order, 0 to 2.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendsNotificationsPreferencesSerializer implements GeneratedSerializer {
    public static final FriendsNotificationsPreferencesSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FriendsNotificationsPreferencesSerializer serializerDetail = new FriendsNotificationsPreferencesSerializer();
        INSTANCE = serializerDetail;
        // Each addElement passes false, so all three elements are marked as not optional in the
        // descriptor.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.request.UpdateNotificationsSettingsRequest.FriendsNotificationsPreferencesRequest", serializerDetail, 3);
        generatedDescriptor.addElement("notificationLevel", false);
        generatedDescriptor.addElement("liveUpdatesEnabled", false);
        generatedDescriptor.addElement("showInWidget", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FriendsNotificationsPreferencesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        boolean visible = false;
        boolean active = false;
        String label = null;
        // Each decoded element sets its own bit, so reading only elements 0 and 2 gives 1 | 4 = 5.
        int seenMask = 0;
        while(running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    seenMask |= 1;
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    break;
                }
                case 1: {
                    seenMask |= 2;
                    visible = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    break;
                }
                case 2: {
                    seenMask |= 4;
                    active = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order differs from element order: the booleans come first, then the string,
        // then the bit mask of the elements seen.
        return new UpdateNotificationsSettingsRequest.FriendsNotificationsPreferencesDetail(visible, active, label, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FriendsNotificationsPreferencesSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        UpdateNotificationsSettingsRequest.FriendsNotificationsPreferencesDetail preferencesDetail = (UpdateNotificationsSettingsRequest.FriendsNotificationsPreferencesDetail)object;
        SerialDescriptor serialDescriptor = FriendsNotificationsPreferencesSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, preferencesDetail.label);
        elementEncoder.encodeBooleanElement(serialDescriptor, 1, preferencesDetail.visible);
        elementEncoder.encodeBooleanElement(serialDescriptor, 2, preferencesDetail.active);
        elementEncoder.endStructure(serialDescriptor);
    }
}
