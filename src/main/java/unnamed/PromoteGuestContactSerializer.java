/*
 * Serializes and deserializes a guest contact record of eight required elements: id, recipient,
 * channel, name, username, language and two permission flags. The channel uses a serializer held
 * lazily at index 2 of SavedSearchState.lazies, matching its element index, and name and username
 * are nullable strings. Decoding reads the elements in any order, records each one in a bit mask,
 * and hands the mask with the values to the SavedSearchState constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PromoteGuestContactSerializer implements GeneratedSerializer {
    public static final PromoteGuestContactSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PromoteGuestContactSerializer promoteGuestContactSerializer = new PromoteGuestContactSerializer();
        INSTANCE = promoteGuestContactSerializer;
        // The element count given here must match the eight elements added below, none of which is
        // marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.PromoteFlightGuestContactResponseObj", promoteGuestContactSerializer, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("recipient", false);
        serialDescriptor.addElement("channel", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("canAddContact", false);
        serialDescriptor.addElement("canAddToFlight", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyHolder[] serializerArr = SavedSearchState.lazies;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        StringSerializer stringSerializer3 = stringSerializer;
        StringSerializer stringSerializer2 = stringSerializer;
        StringSerializer stringSerializer1 = stringSerializer;
        // Indices match the descriptor: plain strings for id, recipient and language, the lazy
        // channel serializer, nullable strings for name and username, and booleans for the two
        // flags.
        return new KSerializer[]{stringSerializer1, stringSerializer2, (KSerializer) serializerArr[2].getValue(), SerializerUtils.nullable(stringSerializer3), SerializerUtils.nullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Looked up once per call; the same slot 2 is read both for decoding and for encoding the
        // channel.
        LazyHolder[] serializerArr = SavedSearchState.lazies;
        boolean reading = true;
        String id = null;
        String recipient = null;
        UserSavedFlightContactsInfo.Channel channel = null;
        String name = null;
        String username = null;
        String language = null;
        // Bit i records element i: id 1, recipient 2, channel 4, and so on up to canAddToFlight
        // 128, so a record with every element present yields 255.
        int mask = 0;
        // Flags default to false and strings to null if their elements never arrive.
        boolean canAddContact = false;
        boolean canAddToFlight = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // Index -1 ends the loop; any index above 7 throws UnknownFieldException.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    recipient = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The previously decoded channel is passed as the old value, which is null the
                    // first time.
                    channel = (UserSavedFlightContactsInfo.Channel) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializerArr[2].getValue(), channel);
                    mask |= 4;
                    continue;
                case 3:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                    mask |= 8;
                    continue;
                case 4:
                    username = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, username);
                    mask |= 16;
                    continue;
                case 5:
                    language = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    // Each decode overwrites the local, so a repeated element keeps its last
                    // value.
                    canAddContact = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    canAddToFlight = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SavedSearchState(mask, id, recipient, channel, name, username, language, canAddContact, canAddToFlight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The object is cast to SavedSearchState; any other type fails with ClassCastException.
        SavedSearchState savedSearchState = (SavedSearchState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyHolder[] serializerArr = SavedSearchState.lazies;
        // All eight elements are written in index order with none skipped, so name and username
        // are emitted even when null.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, savedSearchState.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, savedSearchState.recipient);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializerArr[2].getValue(), savedSearchState.channel);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, savedSearchState.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, savedSearchState.username);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, savedSearchState.language);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, savedSearchState.canAddContact);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 7, savedSearchState.canAddToFlight);
        compositeEncoder.e();
    }
}
