/*
 * Generic serializer for ApiCacheMappedValuesDTO, whose single required element "values" maps
 * String keys to CacheEntry values whose payload uses the serializer passed in. Each instance
 * builds its own descriptor, so one instance serves one value type, and typeParametersSerializers
 * reports that value serializer. Decoding loops until the end marker, and encoding writes the map
 * as element 0.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ApiCacheMappedValuesSerializer implements ClassSerializer {
    @NotNull
    private final SerialDescriptor descriptor;

    public final Serializer valueSerializer;

    public ApiCacheMappedValuesSerializer(Serializer serializer) {
        // Passing this ties the descriptor to its owning serializer, and the element count of 1
        // must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO", this, 1);
        descriptor.addElement("values", false);
        this.descriptor = descriptor;
        this.valueSerializer = serializer;
    }

    @NotNull
    public Serializer[] childSerializers() {
        return new Serializer[]{
                new KeyValueMapSerializer(StringSerializer.INSTANCE,
                        CacheEntry.Companion.serializer(this.valueSerializer))};
    }

    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        Object values = null;
        boolean reading = true;
        // The mask becomes 1 once values is read. If the input has no values element, the mask
        // stays 0 and a null map is passed to the DTO constructor.
        int mask = 0;
        while (reading) {
            int decodeElementIndex = decoder2.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A fresh map serializer is built on each call, and it matches the ones in
                // childSerializers and serialize, so all three must be changed together.
                values = decoder2.decodeSerializableElement(descriptor, 0,
                        new KeyValueMapSerializer(StringSerializer.INSTANCE,
                                CacheEntry.Companion.serializer(this.valueSerializer)), values);
                mask = 1;
            }
        }
        decoder2.endStructure(descriptor);
        return new ApiCacheMappedValuesDTO(mask, (Map) values);
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public void serialize(@NotNull ValueEncoder encoder, @NotNull Object item) {
        ApiCacheMappedValuesDTO value = (ApiCacheMappedValuesDTO) item;
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        encoder2.encodeSerializableElement(descriptor, 0,
                new KeyValueMapSerializer(StringSerializer.INSTANCE,
                        CacheEntry.Companion.serializer(this.valueSerializer)), value.values);
        encoder2.endStructure(descriptor);
    }

    @NotNull
    public Serializer[] typeParametersSerializers() {
        return new Serializer[]{this.valueSerializer};
    }
}
