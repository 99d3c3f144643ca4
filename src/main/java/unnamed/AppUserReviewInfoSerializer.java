/*
 * Converts AppUserReviewInfo values to and from a three-field structure through an encoder and
 * decoder. A single shared instance and descriptor are built once in the static block. The
 * descriptor lists textId, name and rating at indices 0, 1 and 2, and both serialize and
 * deserialize address fields by those indices. Decoding accepts the fields in any order and passes
 * a bitmask of the ones that arrived to the AppUserReviewInfo constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AppUserReviewInfoSerializer implements Serializer {
    public static final AppUserReviewInfoSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AppUserReviewInfoSerializer appUserReviewInfoSerializer = new AppUserReviewInfoSerializer();
        instance = appUserReviewInfoSerializer;
        // The final argument 3 is the element count; the addElement calls must follow in this
        // order so textId, name and rating get indices 0, 1 and 2, and false marks each one as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.subscriptions.AppUserReviewInfo", appUserReviewInfoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("textId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order matches the descriptor indices: int for textId, string for name and float for
        // rating.
        return new ValueSerializer[]{IntValueSerializer.instance, StringValueSerializer.instance, FloatValueSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit k is set when element k is read; for example, reading only textId and rating gives
        // 1|4 = 5, and that mask is handed to the constructor.
        int seenMask = 0;
        boolean reading = true;
        String name = null;
        float rating = 0.0f;
        int textId = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                textId = composite.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                rating = composite.decodeFloatElement(descriptor, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0..2 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new AppUserReviewInfo(seenMask, textId, name, rating);
    }

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        // All three elements are written in index order with no presence check, so every encoded
        // value carries all of them.
        AppUserReviewInfo value = (AppUserReviewInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, value.textId);
        output.encodeStringElement(serialDescriptor, 1, value.name);
        output.encodeFloatElement(serialDescriptor, 2, value.rating);
        output.endStructure(serialDescriptor);
    }
}
