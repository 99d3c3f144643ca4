/*
 * Turns the saved-flight-contact response object into kotlinx.serialization output and reads it
 * back. The static initializer builds the single shared INSTANCE and a seven-element descriptor.
 * childSerializers, deserialize and serialize all use the same element indexes 0 to 6, in this
 * order: id, recipient, channel, name, username, language, canAddContact. The channel serializer
 * is fetched lazily from slot 2 of the response class's $childSerializers array. name and username
 * are the only elements that may be null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateUserSavedFlightContactSerializer implements GeneratedSerializer {

    public static final CreateUserSavedFlightContactSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CreateUserSavedFlightContactSerializer createUserSavedFlightContactSerializer = new CreateUserSavedFlightContactSerializer();
        INSTANCE = createUserSavedFlightContactSerializer;
        // The count 7 must match the addElement calls below and the index cases in deserialize.
        // The false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.CreateUserSavedFlightContactResponseObj", createUserSavedFlightContactSerializer, 7);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("recipient", false);
        pluginDescriptor.addElement("channel", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("username", false);
        pluginDescriptor.addElement("language", false);
        pluginDescriptor.addElement("canAddContact", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = CreateUserSavedFlightContactResponseObj.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must mirror the descriptor indexes. Slots 3 and 4 are wrapped as
        // nullable to match the nullable decode and encode calls for name and username.
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazyArr[2].getValue(), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CreateUserSavedFlightContactResponseObj.$childSerializers;
        UserSavedFlightContactsInfo.Channel channel = null;
        String id = null;
        String recipient = null;
        String name = null;
        String username = null;
        String language = null;
        // Fields start at null, or false for canAddContact. Elements missing from the input keep
        // these defaults.
        boolean canAddContact = false;
        boolean reading = true;
        // i is a bitmask of the elements actually read, with bit n set when element n arrives. For
        // example, an input holding only id, channel and language gives 1|4|32 = 37. The mask is
        // passed to the response constructor with the values.
        int i = 0;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop. Any
            // index outside 0 to 6 falls to the default case and throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    recipient = composite.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The channel read so far is passed as the previous value, so a repeated
                    // channel element reaches the decoder along with the earlier result.
                    channel = (UserSavedFlightContactsInfo.Channel) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), channel);
                    i |= 4;
                    break;
                case 3:
                    // A nullable decode accepts an explicit null. Bit 8 in the mask still records
                    // that the element was present, which tells an explicit null apart from an
                    // absent name.
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                    i |= 8;
                    break;
                case 4:
                    username = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, username);
                    i |= 16;
                    break;
                case 5:
                    language = composite.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    canAddContact = composite.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has consumed every element, closing the structure
        // opened by beginStructure.
        composite.endStructure(serialDescriptor);
        return new CreateUserSavedFlightContactResponseObj(i, id, recipient, channel, name, username, language, canAddContact);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not the response type.
        CreateUserSavedFlightContactResponseObj value = (CreateUserSavedFlightContactResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CreateUserSavedFlightContactResponseObj.$childSerializers;
        // Every element is written in descriptor order, including null name and username values,
        // because none is marked optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.recipient);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), value.channel);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.username);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.language);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, value.canAddContact);
        compositeEncoder.e();
    }
}
