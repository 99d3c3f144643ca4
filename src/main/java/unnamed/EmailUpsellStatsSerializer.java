/*
 * Converts GetEmailUpsellResponseObj.Stats to and from kotlinx.serialization form as three
 * elements: a required boolean, eligible, and two optional nullable values, kind and
 * flightRelatedEmailsCount. Every call goes through the single INSTANCE and the one descriptor
 * built when the class loads. deserialize takes elements in whatever order the decoder reports
 * them and records which ones arrived in a bit mask, which it passes to the Stats constructor.
 * serialize always writes eligible and writes the other two only under the conditions at each
 * step.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EmailUpsellStatsSerializer implements GeneratedSerializer {
    public static final EmailUpsellStatsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final EmailUpsellStatsSerializer emailUpsellStatsSerializer = new EmailUpsellStatsSerializer();
        INSTANCE = emailUpsellStatsSerializer;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.GetEmailUpsellResponseObj.Stats", emailUpsellStatsSerializer, 3);
        // The boolean flag marks an element as optional: eligible is required, while kind and
        // flightRelatedEmailsCount may be absent from the input.
        serialDescriptor.addElement("eligible", false);
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("flightRelatedEmailsCount", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0, 1 and 2; the nullable wrappers let kind and
        // count decode as null.
        return new KSerializer[] { BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer2.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EmailUpsellStatsSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String kind = null;
        Integer count = null;
        // decoding stays 1 until the decoder reports the end of the structure. mask gains 0x1, 0x2
        // or 0x4 for eligible, kind and count as each is read, so input that carries only eligible
        // and flightRelatedEmailsCount ends with mask 0x5.
        int decoding = 1;
        int mask = 0;
        boolean eligible = false;
        int index;
        while (true) {
            final int current = decoding;
            if (current == 0) {
                break;
            }
            index = composite.decodeElementIndex(descriptor);
            // -1 means no elements remain; the loop stops only at its next check of decoding.
            if (index == -1) {
                decoding = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index above 2 fails the whole decode.
                        throw new UnknownFieldException(index);
                    }
                    count = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer2.INSTANCE, count);
                    mask |= 0x4;
                }
                else {
                    kind = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kind);
                    mask |= 0x2;
                }
            }
            else {
                eligible = composite.decodeBooleanElement(descriptor, 0);
                mask |= 0x1;
            }
        }
        // The structure is closed before the object is built; an optional field that never arrived
        // stays null here and its mask bit stays clear.
        composite.endStructure(descriptor);
        return new GetEmailUpsellResponseObj.Stats(mask, eligible, kind, count);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EmailUpsellStatsSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final GetEmailUpsellResponseObj.Stats stats = (GetEmailUpsellResponseObj.Stats) o;
        final SerialDescriptor descriptor = EmailUpsellStatsSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final boolean eligible = stats.eligible;
        final Integer count = stats.flightRelatedEmailsCount;
        final String kind = stats.kind;
        composite.encodeBooleanElement(descriptor, 0, eligible);
        // kind is written when it is non-null or when composite.B() returns true, so a null kind
        // with B() false is left out of the output.
        if (composite.B() || kind != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kind);
        }
        // count follows the same rule as kind.
        if (composite.B() || count != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer2.INSTANCE, count);
        }
        composite.e();
    }
}
