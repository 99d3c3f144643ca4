/*
 * Serializes and deserializes UserEmailConnectionInfo with kotlinx.serialization as a structure of
 * two elements: an emails list and a nullable int id. The static descriptor fixes their indices, 0
 * and 1, and childSerializers, deserialize and serialize all follow that order. Decoding gathers
 * the elements in any order, records which arrived in a bitmask, and passes the mask with both
 * values to the UserEmailConnectionInfo constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserEmailConnectionInfoSerializer implements ClassSerializer {

    /**
     * Declared before the static block, so INSTANCE is already assigned when the descriptor is
     * built with it.
     */
    public static final UserEmailConnectionInfoSerializer  INSTANCE   = new UserEmailConnectionInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Two elements are declared; each addElement call passes false, so neither is marked
        // optional.
        PluginGeneratedSerialDescriptor aDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserEmailConnectionInfo", INSTANCE, 2);
        aDescriptor.addElement("emails", false);
        aDescriptor.addElement("connectedEmailId", false);
        descriptor = aDescriptor;
    }

    @NotNull
    @Override
    public Serializer[] childSerializers() {
        // The id serializer is the nullable form of IntSerializer, matching the nullable decode
        // and encode calls below.
        Serializer connectedEmailIdSerial = BaseHandle.getNullable(IntSerializer.INSTANCE);
        return new Serializer[] {
                UserEmailsListImportStatusSerializer.INSTANCE,
                connectedEmailIdSerial
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        boolean hasProperty = true;
        // Bit 0 marks emails and bit 1 connectedEmailId, so a payload with both gives 3 and one
        // with only emails gives 1.
        int fieldValue = 0;
        UserEmailsList userEmailValue = null;
        Integer     connectedIdObj = null;
        while (hasProperty) {
            int fieldIdx = dec.decodeElementIndex(descriptor);
            switch (fieldIdx) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    hasProperty = false;
                    break;
                case 0: // field emails
                    userEmailValue = (UserEmailsList) dec.decodeSerializableElement(descriptor, fieldIdx, UserEmailsListImportStatusSerializer.INSTANCE, userEmailValue);
                    fieldValue |= 1;
                    break;
                case 1: // field connectedEmailId
                    // Uses the nullable decode path, so an explicit null in the input is stored as
                    // null while bit 1 is still set.
                    connectedIdObj = (Integer) dec.decodeNullableSerializableElement(descriptor, fieldIdx, IntSerializer.INSTANCE, connectedIdObj);
                    fieldValue = fieldValue | 2;
                    break;
                default:
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(fieldIdx);
            }
        }
        dec.endStructure(descriptor);
        // The mask lets the constructor tell a missing connectedEmailId from one that was decoded
        // as null.
        return new UserEmailConnectionInfo(fieldValue, userEmailValue, connectedIdObj);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        UserEmailConnectionInfo connectionInfo = (UserEmailConnectionInfo) value;
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeSerializableElement(descriptor, 0, UserEmailsListImportStatusSerializer.INSTANCE, connectionInfo.emails);
        // Both elements are always written, and a null id is encoded as an explicit null.
        enc.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, connectionInfo.connectedEmailId);
        enc.endStructure(descriptor);
    }
}
