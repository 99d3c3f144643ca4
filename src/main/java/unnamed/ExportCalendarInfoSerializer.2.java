/*
 * Converts an export calendar record to and from a structured encoding of four elements: an
 * integer id, then display name, account name and account type strings, none of them nullable.
 * Decoding accepts elements in any reported order and tracks the ones that appeared in a bitmask,
 * then builds the record from the mask and the values. Encoding writes all four elements in index
 * order. The element indices in the descriptor, childSerializers and both methods must agree.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ExportCalendarInfoSerializer implements ClassSerializer {
    public static final ExportCalendarInfoSerializer INSTANCE = new ExportCalendarInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_settings.data.user.ExportCalendarInfoDTO", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("displayName", false);
        serialDescriptor.addElement("accountName", false);
        serialDescriptor.addElement("accountType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Array positions are element indices. Position 0 holds the int serializer, and positions
        // 1 to 3 share a single string serializer instance.
        Serializer[] serializers = new Serializer[4];
        serializers[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean continueDecoding = true;
        String accountType = null;
        String accountName = null;
        String displayName = null;
        // Despite its name, this is the bitmask of decoded elements: bit 0 is id and bit 3 is
        // accountType. A record with all four elements yields 15, and one lacking accountName
        // yields 1 + 2 + 8 = 11.
        int index = 0;
        // Elements missing from the input reach the constructor as these starting values: 0 for id
        // and null for the strings.
        int id = 0;

        while (true) {
            if (!continueDecoding) {
                break;
            }

            int element = compositeDecoder.decodeElementIndex(descriptor);
            switch (element) {
                case -1: {
                    continueDecoding = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    index |= 1;
                    break;
                }
                case 1: {
                    displayName = compositeDecoder.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                }
                case 2: {
                    accountName = compositeDecoder.decodeStringElement(descriptor, 2);
                    index |= 4;
                    break;
                }
                case 3: {
                    accountType = compositeDecoder.decodeStringElement(descriptor, 3);
                    index |= 8;
                    break;
                }
                // An index outside -1 to 3 throws UnknownFieldException before endStructure is
                // reached.
                default: {
                    throw new UnknownFieldException(element);
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new ExportCalendarInfoDTO(index, id, displayName, accountName, accountType);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, @NotNull Object object) {
        ExportCalendarInfoDTO value = (ExportCalendarInfoDTO) object;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The id call takes the index first and the descriptor last, unlike the string calls,
        // which take the descriptor first.
        compositeEncoder.u(0, value.id, descriptor);
        compositeEncoder.encodeStringElement(descriptor, 1, value.displayName);
        compositeEncoder.encodeStringElement(descriptor, 2, value.accountName);
        compositeEncoder.encodeStringElement(descriptor, 3, value.accountType);
        compositeEncoder.e();
    }
}
