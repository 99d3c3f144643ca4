/*
 * Converts AirlineTipInfo values to and from kotlinx.serialization encoders and decoders through a
 * four-element descriptor built once in the static block. serialize writes id, tipType,
 * description and source in index order. deserialize reads elements in whatever order the decoder
 * reports them, records each one it sees in a bit mask, and passes that mask to the AirlineTipInfo
 * constructor. The tipType serializer comes from slot 1 of the lazily resolved
 * AirlineTipInfo.childSerializers, which childSerializers, serialize and deserialize all use.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirlineTipInfoSerializer implements ClassSerializer {
    public static final AirlineTipInfoSerializer INSTANCE = new AirlineTipInfoSerializer();
    /**
     * Built once in the static block below and returned by getDescriptor; serialize and
     * deserialize use this same instance.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must match the four addElement calls. Their order fixes the
        // indices 0 to 3 that both serialize and deserialize rely on, and every element is added
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.AirlineTipInfo", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("tipType", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("source", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order here must match the descriptor indices. Index 3 is wrapped as nullable, so
        // source may be null while description, at index 2, may not.
        return new Serializer[]{LongSerializer.INSTANCE, (Serializer) AirlineTipInfo.childSerializers[1].getValue(), StringSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = AirlineTipInfo.childSerializers;
        // Bit i is set when element i is decoded. For example, reading only id and description
        // gives 1 | 4 = 5.
        int flags = 0;
        long id = 0;
        ItemKind itemKind = null;
        String source = null;
        String description = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 means no more elements remain. Any index other than 0 to 3 stops
            // decoding with UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    flags |= 1;
                } else if (index == 1) {
                    // The earlier itemKind is passed as the previous value, so if this element
                    // repeats, the decoder receives what was read before.
                    itemKind = (ItemKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (Serializer) lazyValueArr[1].getValue(), itemKind);
                    flags |= 2;
                } else if (index == 2) {
                    description = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    flags |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    source = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, source);
                    flags |= 8;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed only after the loop has consumed every element and before the
        // result is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that were never decoded reach the constructor as 0 or null, and their bits in
        // flags stay clear.
        return new AirlineTipInfo(flags, id, itemKind, description, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        AirlineTipInfo airlineTipInfo = (AirlineTipInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = AirlineTipInfo.childSerializers;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, airlineTipInfo.id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (Serializer) lazyValueArr[1].getValue(), airlineTipInfo.tipType);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, airlineTipInfo.description);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, airlineTipInfo.source);
        compositeEncoder.e();
    }
}
