/*
 * Serializes JSON element trees by choosing a serializer for the element's concrete subtype, and
 * deserializes by asking a JSON decoder for a whole element. Both directions first require the
 * JSON-specific encoder or decoder, so this serializer only works with JSON formats.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Declared as a sealed kind, with no element descriptors passed here.
     */
    public static final JsonElementDescriptor descriptor = BundleUtil.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", DescriptorKinds.SEALED, new SerialDescriptor[0], new IndexedDescriptorFunction(26));

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonCodingHelpers.requireJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElementValue jsonElement = (JsonElementValue) obj;
        // Called only for its check; the return value is not used.
        JsonCodingHelpers.requireJsonEncoder(encoder);
        if (jsonElement instanceof JsonTextElement) {
            encoder.encodeSerializableValue(JsonTextSerializer.INSTANCE, jsonElement);
            return;
        }
        if (jsonElement instanceof JsonArrayElement) {
            encoder.encodeSerializableValue(MapSerializer.INSTANCE, jsonElement);
            return;
        }
        if (jsonElement instanceof JsonLiteralElement) {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, jsonElement);
        } else {
            // Reached for any subtype other than the three handled above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
