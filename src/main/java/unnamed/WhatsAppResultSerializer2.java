/*
 * kotlinx.serialization serializer for a two-field result: a contact encoded with
 * ContactInfoSerializer at index 0 and a boolean at index 1. The descriptor is built once in the
 * static block, and serialize and deserialize both use its element indices. Decoded values go into
 * ConfigValue.DataFlag together with a bitmask recording which fields were read.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WhatsAppResultSerializer2 implements ClassSerializer {
    public static final WhatsAppResultSerializer2 INSTANCE = new WhatsAppResultSerializer2();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Declares 2 elements, each added with the optional flag false. Their indices must match
        // childSerializers and the encode and decode calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.use_case.CreateUserSavedFlightContactUseCase.Result.WhatsApp", INSTANCE, 2);
        generatedDescriptor.addElement("contact", false);
        generatedDescriptor.addElement("canAddContact", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order follows the descriptor indices: contact first, flag second.
        return new Serializer[]{ContactInfoSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes both fields on every call, contact as a nested object and the flag as a boolean,
     * between beginStructure and endStructure.
     */
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ConfigValue.DataFlag result = (ConfigValue.DataFlag) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, ContactInfoSerializer.INSTANCE, result.data);
        output.encodeBooleanElement(serialDescriptor, 1, result.flag);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        ContactInfo contact = null;
        boolean canAddContact = false;
        // astraId collects bit 1 when contact is read and bit 2 when the flag is read, so it is 3
        // when both arrive.
        int astraId = 0;
        while (true) {
            // Fields may arrive in any order; -1 ends the loop.
            int index = input.decodeIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The previous contact is passed in, so a repeated element is decoded with the
                // earlier value available.
                contact = (ContactInfo) input.decodeSerializableElement(serialDescriptor, 0, ContactInfoSerializer.INSTANCE, contact);
                astraId |= 1;
            } else if (index == 1) {
                canAddContact = input.decodeBooleanElement(serialDescriptor, 1);
                astraId |= 2;
            } else {
                // Any index other than 0, 1 or -1 is rejected.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Missing fields are passed as null and false, and the mask tells which ones were actually
        // read.
        return new ConfigValue.DataFlag(astraId, contact, canAddContact);
    }
}
