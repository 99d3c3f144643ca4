/*
 * Serializes and deserializes CommonFlightServicesResponseObj through the kotlinx.serialization
 * composite encoder and decoder, with one shared descriptor for two nullable elements, transfer
 * and compensation. The static block creates the single instance and the descriptor that every
 * method reads. deserialize reads elements by index until the decoder reports the end, and records
 * in a bit mask which elements were present. serialize writes both elements in descriptor order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonFlightResponseSerializer implements ClassSerializer {
    public static final CommonFlightResponseSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CommonFlightResponseSerializer obj = new CommonFlightResponseSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.CommonFlightServicesResponseObj", obj, 2);
        // The false argument marks the element as optional, so input that lacks it still decodes
        // and the field stays null.
        generatedDescriptor.addElement("transfer", false);
        generatedDescriptor.addElement("compensation", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Both child serializers are wrapped as nullable, matching the wrappers used in
        // deserialize and serialize.
        return new Serializer[]{BaseHandle.nullable(TransferSerializer.INSTANCE), BaseHandle.nullable(CompensationSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CommonFlightResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 0 records transfer and bit 1 records compensation. For example, input that holds
        // only compensation gives seenMask 2, which is passed to the object's constructor.
        int seenMask = 0;
        boolean reading = true;
        CommonFlightServicesResponseObj.Transfer transfer = null;
        CommonFlightServicesResponseObj.Compensation compensation = null;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's end-of-structure index and stops the loop.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded with the earlier value available. The nullable wrapper lets an
                    // encoded null arrive as null.
                    transfer = (CommonFlightServicesResponseObj.Transfer)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BaseHandle.nullable(TransferSerializer.INSTANCE), transfer);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    compensation = (CommonFlightServicesResponseObj.Compensation)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BaseHandle.nullable(CompensationSerializer.INSTANCE), compensation);
                    seenMask |= 2;
                    break;
                }
                default: {
                    // Any index other than 0 or 1 fails the whole decode.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs after the loop ends, before the result object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new CommonFlightServicesResponseObj(seenMask, transfer, compensation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CommonFlightResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CommonFlightServicesResponseObj response = (CommonFlightServicesResponseObj)value;
        SerialDescriptor serialDescriptor = CommonFlightResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written even when null, in the same index order as the descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BaseHandle.nullable(TransferSerializer.INSTANCE), response.transfer);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BaseHandle.nullable(CompensationSerializer.INSTANCE), response.compensation);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
