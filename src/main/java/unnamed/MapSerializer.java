/*
 * Encodes a JsonArrayElement as a map from string keys to JSON elements and decodes such a map
 * back into a new JsonArrayElement. Both directions first check the encoder or decoder through
 * UiHelpers3. They then delegate to a PairSerializer built from the string and JSON-element
 * serializers, so the two sides stay symmetric.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class MapSerializer implements KSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptorHolder DESCRIPTOR = MapDescriptorHolder.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonArrayElement value = (JsonArrayElement) obj;
        UiHelpers3.requireJsonEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        // A fresh PairSerializer is built on each call; the deserialize side must keep the same
        // key and value serializers for a round trip to match.
        PairSerializer mapEntrySerializer = new PairSerializer(keySerializer, valueSerializer);
        mapEntrySerializer.serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        UiHelpers3.requireJsonDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        PairSerializer mapEntrySerializer = new PairSerializer(keySerializer, valueSerializer);
        // The merged result is cast to Map and wrapped; a decoder yielding anything else fails
        // here with ClassCastException.
        Map map = (Map) mapEntrySerializer.merge(decoder);
        return new JsonArrayElement(map);
    }
}
