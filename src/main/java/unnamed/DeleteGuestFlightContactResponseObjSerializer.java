/*
 * Serializes a response with two optional fields, canAddToFlight and totalActive. deserialize
 * loops over element indices until the end signal, ORs a bit into a mask for each field it sees,
 * and hands the mask and values to the constructor. serialize writes a field only when it differs
 * from its default, or when the format asks for defaults to be written.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DeleteGuestFlightContactResponseObjSerializer implements ClassSerializer {

    @NotNull
    private static final StructDescriptor descriptor;

    public static final DeleteGuestFlightContactResponseObjSerializer INSTANCE = new DeleteGuestFlightContactResponseObjSerializer();

    static {
        GeneratedStructDescriptor generatedSerialDescriptor = new GeneratedStructDescriptor("ru.obletro.i_user.api.response.DeleteGuestFlightContactResponseObj", INSTANCE, 2);
        // true marks both elements optional, so either may be missing from input without failing
        // the decode.
        generatedSerialDescriptor.addElement("canAddToFlight", true);
        generatedSerialDescriptor.addElement("totalActive", true);
        descriptor = generatedSerialDescriptor;
    }
    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BooleanValueSerializer.INSTANCE, IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 stands for canAddToFlight and bit 1 for totalActive. For example, input containing
        // only totalActive 3 gives mask 2, canAddToFlight false and totalActive 3.
        int seenMask = 0;
        boolean canAddToFlight = false;
        int totalActive = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                canAddToFlight = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                // OR keeps bits from earlier fields, so input with both fields ends with mask 3.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                totalActive = beginStructure.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 fails the decode.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask lets the constructor tell a field that was absent from one that was sent with
        // its default value.
        return new DeleteGuestFlightContactResponseObj(seenMask, canAddToFlight, totalActive);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        DeleteGuestFlightContactResponseObj self = (DeleteGuestFlightContactResponseObj) obj;
        StructDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // false is the default, so false is omitted unless shouldEncodeElementDefault returns
        // true. true is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || self.canAddToFlight) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, self.canAddToFlight);
        }
        // The same rule applies with 0 as the default: a count of 0 is skipped unless the format
        // asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || self.totalActive != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, self.totalActive);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
