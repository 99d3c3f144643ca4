/*
 * Converts a delay reason value to and from a two-element kotlinx.serialization structure. The
 * first element is a code, whose serializer comes from a lazy table on the reason class; the
 * second is a context, handled by its own serializer. Both elements are declared required and
 * non-nullable. Decoding gathers the elements and a presence mask and passes them to the reason
 * constructor, while encoding always writes both.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DelayReasonSerializer implements GeneratedSerializer {
    public static final DelayReasonSerializer INSTANCE = new DelayReasonSerializer();
    @NotNull
    private final static SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.DelayPredict.Reason", INSTANCE, 2);
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("context", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Takes the code serializer from the lazy table so that the order here matches the
        // descriptor: code at 0 and context at 1.
        return new Serializer[]{((Serializer)DelayPredict.Reason.lazySerializers[0].getValue()), DelayReasonContextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DelayReasonSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // The lazy array is read once per call; its first entry supplies the code serializer
        // inside the loop.
        LazyValue[] lazies = DelayPredict.Reason.lazySerializers;
        boolean reading = true;
        DelayReasonCode code = null;
        DelayPredict.Reason.Context context = null;
        // Bit 1 is set when code is read and bit 2 when context is read; input holding both ends
        // at 3.
        int mask = 0;
        while(reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    code = (DelayReasonCode)structureDecoder.decodeSerializableElement(serialDescriptor, 0, ((Serializer)lazies[0].getValue()), code);
                    mask |= 1;
                    break;
                }
                case 1: {
                    context = (DelayPredict.Reason.Context)structureDecoder.decodeSerializableElement(serialDescriptor, 1, DelayReasonContextSerializer.INSTANCE, context);
                    mask |= 2;
                    break;
                }
                default: {
                    // Indices other than 0 and 1 raise UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new DelayPredict.Reason(mask, code, context);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DelayReasonSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DelayPredict.Reason reason = (DelayPredict.Reason)value;
        SerialDescriptor serialDescriptor = DelayReasonSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written unconditionally, in descriptor order, using the same
        // serializers as decoding.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, ((Serializer)DelayPredict.Reason.lazySerializers[0].getValue()), reason.code);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, DelayReasonContextSerializer.INSTANCE, reason.context);
        structureEncoder.endStructure(serialDescriptor);
    }
}
