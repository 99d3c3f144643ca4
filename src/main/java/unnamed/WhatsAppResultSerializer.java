/*
 * Converts result Payload values to and from a three-element structure: element 0 is the contact
 * through ContactInfoSerializer, element 1 the canAddToFlight boolean, and element 2 the
 * totalActive int. The shared INSTANCE and its descriptor are built once when the class loads.
 * Deserialize accepts elements in any order the decoder reports, while serialize writes all three
 * in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WhatsAppResultSerializer implements ClassSerializer {
    public static final WhatsAppResultSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        WhatsAppResultSerializer whatsAppResultSerializer = new WhatsAppResultSerializer();
        INSTANCE = whatsAppResultSerializer;
        // The count 3 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.use_case.CreateUserGuestFlightContactUseCase.Result.WhatsApp", whatsAppResultSerializer, 3);
        // false marks each element as required, and the call order assigns indices 0 to 2.
        pluginGeneratedSerialDescriptor.addElement("contact", false);
        pluginGeneratedSerialDescriptor.addElement("canAddToFlight", false);
        pluginGeneratedSerialDescriptor.addElement("totalActive", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The serializers are listed in index order to match the descriptor.
        return new Serializer[]{ContactInfoSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WhatsAppResultSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        UserSavedFlightContactsInfo.ContactInfo contactInfo = null;
        boolean z = true;
        // i gathers bits 1, 2 and 4 for indices 0, 1 and 2; when all three are present it ends as
        // 7 and is passed to the Payload constructor along with the values.
        int i = 0;
        boolean z2 = false;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 ends the loop, and any index other than 0 to 2 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        i2 = beginStructure.decodeIntElement(descriptor, 2);
                        i |= 4;
                    } else {
                        z2 = beginStructure.decodeBooleanElement(descriptor, 1);
                        i |= 2;
                    }
                } else {
                    // The contact decoded so far is passed as the previous value, so a repeated
                    // element is decoded again over it.
                    contactInfo = (UserSavedFlightContactsInfo.ContactInfo) beginStructure.decodeSerializableElement(descriptor, 0, ContactInfoSerializer.INSTANCE, contactInfo);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // The structure is closed after the loop has finished, before the Payload is built.
        beginStructure.endStructure(descriptor);
        return new WhatsAppResult.Payload(i, contactInfo, z2, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        WhatsAppResult.Payload payload = (WhatsAppResult.Payload) value;
        SerialDescriptor descriptor = WhatsAppResultSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The contact is written as a non-nullable element, so payload.contact is expected to be
        // set.
        beginStructure.encodeSerializableElement(descriptor, 0, ContactInfoSerializer.INSTANCE, payload.contact);
        beginStructure.encodeBooleanElement(descriptor, 1, payload.canAddToFlight);
        beginStructure.encodeIntElement(descriptor, 2, payload.totalActive);
        beginStructure.endStructure(descriptor);
    }
}
