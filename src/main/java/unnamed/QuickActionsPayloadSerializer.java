/*
 * Converts a quick-action payload with ten nullable fields, nine strings and one integer, to and
 * from a kotlinx.serialization structure. The static block builds the single shared instance and a
 * ten-element descriptor in which every element is marked optional. Element indices must match
 * across the descriptor, childSerializers, deserialize, serialize and the payload constructor's
 * argument order. Decoding records the elements that were present in a bit mask passed to the
 * payload constructor. Encoding leaves out null fields unless encoder2.B() returns true.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class QuickActionsPayloadSerializer implements GeneratedSerializer {

    /**
     * Assigned in the static block at the end of the class, which runs when the class is
     * initialised, before INSTANCE can be read.
     */
    public static final QuickActionsPayloadSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each position in this array is an element index. Only index 2, count, uses the int
        // serializer, and every child is wrapped through je4.q.
        return new KSerializer[]{
                je4.q(stringSerializer),
                je4.q(stringSerializer),
                je4.q(IntSerializer.INSTANCE),
                je4.q(stringSerializer),
                je4.q(stringSerializer),
                je4.q(stringSerializer),
                je4.q(stringSerializer),
                je4.q(stringSerializer),
                je4.q(stringSerializer),
                je4.q(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        String notificationLevel = null;
        String value = null;
        Integer count = null;
        String code = null;
        String dep = null;
        String arr = null;
        String type = null;
        String bookingCode = null;
        String seatClass = null;
        String purpose = null;
        // Bit i is set when element i is read. For example, input with only value and count gives
        // 2 | 4 = 6, and input with all ten elements gives 1023.
        int bitMask = 0;
        boolean loop = true;

        while (loop) {
            int index = decoder2.decodeElementIndex(desc);
            switch (index) {
                // An index of -1 means the decoder has no more elements.
                case -1:
                    loop = false;
                    break;
                case 0:
                    // A field given explicitly as null still sets its bit, so the mask records
                    // that the key was present, not whether it held a value.
                    notificationLevel = (String) decoder2.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, notificationLevel);
                    bitMask |= 1;
                    break;
                case 1:
                    value = (String) decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                    bitMask |= 2;
                    break;
                case 2:
                    count = (Integer) decoder2.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, count);
                    bitMask |= 4;
                    break;
                case 3:
                    code = (String) decoder2.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, code);
                    bitMask |= 8;
                    break;
                case 4:
                    dep = (String) decoder2.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, dep);
                    bitMask |= 16;
                    break;
                case 5:
                    arr = (String) decoder2.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, arr);
                    bitMask |= 32;
                    break;
                case 6:
                    type = (String) decoder2.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, type);
                    bitMask |= 64;
                    break;
                case 7:
                    bookingCode = (String) decoder2.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, bookingCode);
                    bitMask |= 128;
                    break;
                case 8:
                    seatClass = (String) decoder2.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, seatClass);
                    bitMask |= 256;
                    break;
                case 9:
                    purpose = (String) decoder2.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, purpose);
                    bitMask |= 512;
                    break;
                default:
                    // Any index outside -1 to 9 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.endStructure(desc);
        // The constructor arguments follow element index order, with the mask first.
        return new QuickActionsResponse.QuickActionsPayload(bitMask, notificationLevel, value, count, code, dep, arr, type, bookingCode, seatClass, purpose);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuickActionsResponse.QuickActionsPayload payload = (QuickActionsResponse.QuickActionsPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);

        // When encoder2.B() returns true, every field is written, nulls included. Otherwise a null
        // field is left out, which decoding accepts because every element is marked optional.
        if (encoder2.B() || payload.notificationLevel != null) {
            encoder2.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, payload.notificationLevel);
        }
        if (encoder2.B() || payload.value != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, payload.value);
        }
        if (encoder2.B() || payload.count != null) {
            encoder2.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, payload.count);
        }
        if (encoder2.B() || payload.code != null) {
            encoder2.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, payload.code);
        }
        if (encoder2.B() || payload.dep != null) {
            encoder2.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, payload.dep);
        }
        if (encoder2.B() || payload.arr != null) {
            encoder2.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, payload.arr);
        }
        if (encoder2.B() || payload.type != null) {
            encoder2.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, payload.type);
        }
        if (encoder2.B() || payload.bookingCode != null) {
            encoder2.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, payload.bookingCode);
        }
        if (encoder2.B() || payload.seatClass != null) {
            encoder2.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, payload.seatClass);
        }
        if (encoder2.B() || payload.purpose != null) {
            encoder2.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, payload.purpose);
        }

        encoder2.e();
    }

    static {
        QuickActionsPayloadSerializer serializer = new QuickActionsPayloadSerializer();
        INSTANCE = serializer;
        // The element count of 10 must equal the number of addElement calls below, or the indices
        // will not line up.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "ru.obletro.network.common_response.flight.QuickActionsResponseObj.PayloadResponseObj",
                serializer, 10
        );
        // The true flag marks each element optional, so input may omit any of the ten keys.
        desc.addElement("notificationLevel", true);
        desc.addElement("value", true);
        desc.addElement("count", true);
        desc.addElement("code", true);
        desc.addElement("dep", true);
        desc.addElement("arr", true);
        desc.addElement("type", true);
        desc.addElement("bookingCode", true);
        desc.addElement("seatClass", true);
        desc.addElement("purpose", true);
        descriptor = desc;
    }
}
