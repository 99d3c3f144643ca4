/*
 * Converts a record of nullable upvote and downvote counts to and from kotlinx.serialization
 * encoders and decoders. The static block builds one shared descriptor with element "upvotes" at
 * index 0 and "downvotes" at index 1; deserialize, serialize and childSerializers all rely on that
 * index order. Deserialize accepts the two fields in any order, notes which ones appeared in a
 * bitmask, and passes that mask to the ReviewCounts constructor together with both values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTipRatingResponseSerializer implements GeneratedSerializer {
    public static final AirportTipRatingResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportTipRatingResponseSerializer serializer = new AirportTipRatingResponseSerializer();
        INSTANCE = serializer;
        // Both elements are added with optional set to false, so the descriptor marks each of them
        // as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.airport.AirportTipRatingResponseObj", serializer, 2);
        serialDescriptor.addElement("upvotes", false);
        serialDescriptor.addElement("downvotes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serializer = LongSerializer.INSTANCE;
        // One nullable Long serializer per element, in descriptor index order, so either count may
        // be null.
        return new KSerializer[]{BaseHandle.nullable(serializer), BaseHandle.nullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor rawDescriptor = descriptor;
        CompositeDecoder unused = decoder.beginStructure(rawDescriptor);
        // Loop flag, cleared once the decoder returns -1, which means no elements are left in the
        // structure.
        int counter = 1;
        // Bit 0 is set when upvotes is read and bit 1 when downvotes is read; an input holding
        // only downvotes yields 0b10.
        int fieldsMask = 0;
        Long value2 = null;
        Long value1 = null;

        while (counter != 0) {
            int idx = unused.decodeElementIndex(rawDescriptor);

            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        // Any index other than 0 or 1 throws instead of being skipped.
                        throw new UnknownFieldException(idx);
                    }
                    // The value read so far is passed back in, so a repeated key decodes against
                    // the earlier value.
                    value2 = (Long) unused.decodeNullableSerializableElement(rawDescriptor, 1, LongSerializer.INSTANCE, value2);
                    fieldsMask |= 0b10;
                } else {
                    value1 = (Long) unused.decodeNullableSerializableElement(rawDescriptor, 0, LongSerializer.INSTANCE, value1);
                    fieldsMask |= 0b1;
                }
            } else {
                counter = 0;
            }
        }

        unused.endStructure(rawDescriptor);
        // Arguments go in the order mask, upvotes, downvotes; a field that never appeared stays
        // null.
        return new ReviewCounts(fieldsMask, value1, value2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReviewCounts value = (ReviewCounts) obj;

        SerialDescriptor rawDescriptor = descriptor;
        CompositeEncoder unused = encoder.beginStructure(rawDescriptor);
        KSerializer serializer = LongSerializer.INSTANCE;

        // Writes upvotes at index 0 and downvotes at index 1, matching the descriptor order.
        unused.encodeNullableSerializableElement(rawDescriptor, 0, serializer, value.upvotes);
        unused.encodeNullableSerializableElement(rawDescriptor, 1, serializer, value.downvotes);
        unused.e();
    }
}
