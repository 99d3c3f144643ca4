/*
 * Serializer for ProfilePayload, a structure of five nullable elements: two longs, a boolean and
 * two nested preference objects, each with its own child serializer. The static descriptor fixes
 * the element names and the indexes 0 to 4, and serialize and deserialize both use those indexes.
 * deserialize loops over whatever elements the decoder reports and records each one as a bit in a
 * mask. It then passes the mask and the values to the ProfilePayload constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetNotificationsSettingsResponseSerializer implements ClassSerializer {

    public static final GetNotificationsSettingsResponseSerializer INSTANCE = new GetNotificationsSettingsResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 must match the five addElement calls and the highest index, 4, used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.response.GetNotificationsSettingsResponseObj", INSTANCE, 5);
        // Every element is added with false. Values may still be null, since every element is read
        // and written as a nullable element.
        pluginGeneratedSerialDescriptor.addElement("reminderTime", false);
        pluginGeneratedSerialDescriptor.addElement("secondReminderTime", false);
        pluginGeneratedSerialDescriptor.addElement("flightCompensationsEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("myFlights", false);
        pluginGeneratedSerialDescriptor.addElement("friendsFlights", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order matches the element indexes: longs at 0 and 1, the boolean at 2, then the two
        // nested preference serializers at 3 and 4.
        return new Serializer[]{BaseHandle.nullable(longSerializer), BaseHandle.nullable(longSerializer), BaseHandle.nullable(BooleanSerializer.INSTANCE), BaseHandle.nullable(NotificationsPreferencesSerializer2.INSTANCE), BaseHandle.nullable(FriendsNotificationsPreferencesSerializer2.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        Long l5 = null;
        Long l6 = null;
        Boolean bool2 = null;
        ProfilePayload.NamePayload namePayload3 = null;
        ProfilePayload.FilterPayload filterPayload2 = null;
        boolean more = true;
        while (more) {
            // Elements may arrive in any order. -1 ends the loop, and any other index outside 0 to
            // 4 throws UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                more = false;
            } else if (iDecodeElementIndex == 0) {
                // The value read so far is passed back in, so a repeated element is decoded with
                // the earlier value available.
                l5 = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l5);
                // Bit n of i marks element n as present. Reading only reminderTime and myFlights
                // gives 1 | 8 = 9.
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                l6 = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l6);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                bool2 = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
                i |= 4;
            } else if (iDecodeElementIndex == 3) {
                namePayload3 = (ProfilePayload.NamePayload) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, NotificationsPreferencesSerializer2.INSTANCE, namePayload3);
                i |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                filterPayload2 = (ProfilePayload.FilterPayload) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, FriendsNotificationsPreferencesSerializer2.INSTANCE, filterPayload2);
                i |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Elements never seen stay null, and their mask bits stay 0.
        return new ProfilePayload(i, l5, l6, bool2, namePayload3, filterPayload2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ProfilePayload value2 = (ProfilePayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Each field is written at the index it was declared with, null values included.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, longSerializer, value2.reminderTime);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, longSerializer, value2.secondReminderTime);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, value2.flightCompensationsEnabled);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, NotificationsPreferencesSerializer2.INSTANCE, value2.myFlights);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, FriendsNotificationsPreferencesSerializer2.INSTANCE, value2.friendsFlights);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
