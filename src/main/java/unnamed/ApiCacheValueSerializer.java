/*
 * Converts a cache value, made of an arbitrary payload plus its last-update time, to and from any
 * kotlinx.serialization format. The payload's serializer is supplied per instance, so a separate
 * instance is needed for each payload type. The descriptor built in the constructor fixes the
 * index of each of the two fields. childSerializers, serialize and deserialize all rely on that
 * same index order. Decoding accepts the fields in any order and records which ones arrived in a
 * bit mask passed to the value's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ApiCacheValueSerializer implements GeneratedSerializer {
    @NotNull
    private final SerialDescriptor descriptor;
    public final KSerializer dataSerializer;

    /**
     * kSerializer handles the payload field. Both elements are registered with isOptional false,
     * so a format that checks required fields expects both of them.
     */
    public ApiCacheValueSerializer(KSerializer kSerializer) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorVar = new PluginGeneratedSerialDescriptor("ru.obletro.database.tables.cache.data.ApiCacheValueDTO", this, 2);
        pluginGeneratedSerialDescriptorVar.addElement("data", false);
        pluginGeneratedSerialDescriptorVar.addElement("updateTimestampMs", false);
        this.descriptor = pluginGeneratedSerialDescriptorVar;

        this.dataSerializer = kSerializer;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{this.dataSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder compositeDecoderB = decoder2.beginStructure(serialDescriptor);
        Object obj = null;
        long updateTimestampMs = 0L;
        int loopFlag = 1;
        int mask = 0;
        // Reads element indices until the decoder returns -1, which ends the structure. An input
        // carrying only updateTimestampMs leaves mask at 2, and one carrying both fields gives 3.
        while (loopFlag != 0) {
            int index = compositeDecoderB.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous payload is handed back as the previous value, so a repeated
                    // data field goes through the payload serializer with what was already read.
                    obj = compositeDecoderB.decodeSerializableElement(serialDescriptor, 0, (KSerializer) this.dataSerializer, obj);
                    mask = mask | 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected here.
                        throw new UnknownFieldException(index);
                    }
                    updateTimestampMs = compositeDecoderB.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                }
            } else {
                loopFlag = 0;
            }
        }
        compositeDecoderB.endStructure(serialDescriptor);
        return new ApiCacheValueDTO<>(mask, obj, updateTimestampMs);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiCacheValueDTO p1 = (ApiCacheValueDTO) value;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
        ApiCacheValueCompanion companion = ApiCacheValueDTO.Companion;
        compositeEncoderB.encodeSerializableElement(serialDescriptor, 0, (KSerializer) this.dataSerializer, p1.data);
        compositeEncoderB.encodeLongElement(serialDescriptor, 1, p1.updateTimestampMs);
        compositeEncoderB.endStructure(serialDescriptor);
    }

    /**
     * Exposes the payload serializer as the serializer for the single type argument.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.dataSerializer};
    }
}
