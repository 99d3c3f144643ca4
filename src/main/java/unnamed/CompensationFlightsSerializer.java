/*
 * kotlinx.serialization serializer for a storage object with one required field, flights, which
 * CompensationFlightInfoSerializer handles. deserialize loops over element indices until the
 * decoder reports the end, then builds CompensationFlightsStorage with a presence mask. serialize
 * writes that single field. The descriptor is built once in the static block and shared by all
 * three operations.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CompensationFlightsSerializer implements GeneratedSerializer {
    public static final CompensationFlightsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CompensationFlightsSerializer serializer = new CompensationFlightsSerializer();
        INSTANCE = serializer;
        // The descriptor has one element, flights, and its false flag marks it as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.repository.compensation_flights.CompensationFlightsStorageDTO", serializer, 1);
        generatedDescriptor.addElement("flights", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CompensationFlightInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        SerialDescriptor serialDescriptor = CompensationFlightsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        CompensationFlightInfo flights = null;
        // Bit 0 records that flights was read; it stays 0 if the input had no flights element.
        int mask = 0;
        while(z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == 0) {
                // The previous value is passed in, so a repeated flights key decodes against the
                // earlier one.
                flights = (CompensationFlightInfo)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CompensationFlightInfoSerializer.INSTANCE, flights);
                mask = 1;
            }
            else if(index == -1) {
                // -1 is the decoder's end-of-structure signal.
                z = false;
            }
            else {
                // Any index other than 0 or -1 is rejected.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CompensationFlightsStorage(mask, flights);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CompensationFlightsSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDescriptor = CompensationFlightsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // value must be a CompensationFlightsStorage, or the cast fails.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CompensationFlightInfoSerializer.INSTANCE, ((CompensationFlightsStorage)value).flights);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
