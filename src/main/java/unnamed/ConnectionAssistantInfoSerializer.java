/*
 * Reads and writes Settings2 values as a six-element structure with the kotlinx.serialization
 * encoder and decoder API. The descriptor built once in the static block fixes element names and
 * indices 0 to 5, and childSerializers, deserialize and serialize all use those same indices.
 * deserialize collects fields in any order the decoder reports them and records which ones it saw
 * in a bit mask that goes to the Settings2 constructor; serialize writes the fields in index
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ConnectionAssistantInfoSerializer implements GeneratedSerializer {
    public static final ConnectionAssistantInfoSerializer INSTANCE = new ConnectionAssistantInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count, which must match the six addElement calls and
        // the indices used below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.connections.ConnectionAssistantInfo", INSTANCE, 6);
        generatedDescriptor.addElement("clientType", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("directoryUrl", false);
        generatedDescriptor.addElement("guideUrl", false);
        generatedDescriptor.addElement("prompt", false);
        // Only isAvailable is marked optional; the other five are declared required.
        generatedDescriptor.addElement("isAvailable", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The clientType serializer comes from Settings2's lazily created array, so both this
        // class and Settings2 resolve it from the same place.
        LazyValue[] lazySerializers = Settings2.childSerializers;
        Object[] serializers = new Serializer[6];
        serializers[0] = lazySerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        // Indices 2 to 4 are wrapped, matching the nullable element calls used for directoryUrl,
        // guideUrl and prompt when decoding and encoding.
        serializers[2] = BaseHandle.wrapForSerialization(stringSerializer);
        serializers[3] = BaseHandle.wrapForSerialization(stringSerializer);
        serializers[4] = BaseHandle.wrapForSerialization(stringSerializer);
        serializers[5] = BooleanSerializer.INSTANCE;
        return (Serializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConnectionAssistantInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Settings2.childSerializers;
        // Bit n is set when element n is read; reading only name and isAvailable gives 0x2 | 0x20
        // = 0x22, which lets Settings2 tell missing fields from ones given as null or false.
        int readMask = 0;
        boolean isAvailable = false;
        ClientType clientType = null;
        String name = null;
        String directoryUrl = null;
        String guideUrl = null;
        String prompt = null;
        int reading = 1;
        while (reading != 0) {
            // A returned index of -1 means there are no more elements, which ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The value read so far is passed in as the previous value for this element.
                    clientType = (ClientType) input.decodeSerializableElement(descriptor, 0, (Serializer) lazySerializers[0].getValue(), clientType);
                    readMask |= 1;
                    continue;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    readMask |= 2;
                    continue;
                case 2:
                    directoryUrl = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, directoryUrl);
                    readMask |= 4;
                    continue;
                case 3:
                    guideUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, guideUrl);
                    readMask |= 8;
                    continue;
                case 4:
                    prompt = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, prompt);
                    readMask |= 0x10;
                    continue;
                case 5:
                    isAvailable = input.decodeBooleanElement(descriptor, 5);
                    readMask |= 0x20;
                    continue;
                default:
                    // Any index beyond 5 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is only called after the loop has consumed every element of this structure.
        input.endStructure(descriptor);
        return new Settings2(readMask, clientType, name, directoryUrl, guideUrl, prompt, isAvailable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        Settings2 value = (Settings2) o;
        SerialDescriptor descriptor = ConnectionAssistantInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The same lazily resolved clientType serializer used for decoding, so both directions
        // agree on its format.
        Serializer clientTypeSerializer = (Serializer) Settings2.childSerializers[0].getValue();
        ClientType clientType = value.clientType;
        boolean isAvailable = value.isAvailable;
        output.encodeSerializableElement(descriptor, 0, clientTypeSerializer, clientType);
        output.encodeStringElement(descriptor, 1, value.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.directoryUrl);
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.guideUrl);
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.prompt);
        // isAvailable is optional and is only written when not true, unless B() asks for it
        if (output.B() || !isAvailable) {
            output.encodeBooleanElement(descriptor, 5, isAvailable);
        }
        output.e();
    }
}
