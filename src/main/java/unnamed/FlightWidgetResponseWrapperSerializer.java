/*
 * Serializes and deserializes the flight widget response wrapper, a structure with one required
 * element named payload that is handled by the flights response serializer. One instance and its
 * descriptor are built together at class initialization and reused on every call. deserialize
 * reads element indices in a loop until the decoder reports the end, then builds the wrapper from
 * a seen-mask and the payload. serialize writes the single payload element inside a structure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightWidgetResponseWrapperSerializer implements GeneratedSerializer {

    public static final FlightWidgetResponseWrapperSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightWidgetResponseWrapperSerializer serializer = new FlightWidgetResponseWrapperSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetResponseWrapper", serializer, 1);
        serialDescriptor.addElement("payload", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FlightsResponseSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FlightWidgetResponseWrapperSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        PagedItemsResponse payload = null;
        boolean decoding = true;
        // Bit 0 records whether payload was read; the mask goes to the wrapper constructor
        // together with the value.
        int seenMask = 0;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker, which ends the loop.
            if(index == -1) {
                decoding = false;
                continue;
            }
            if(index != 0) {
                // Any index other than 0 has no element in this one-element descriptor, so the
                // decode fails.
                throw new UnknownFieldException(index);
            }
            // The earlier value is passed in as the previous value, so when payload appears more
            // than once the last decoded one is kept.
            payload = (PagedItemsResponse)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, FlightsResponseSerializer.instance, payload);
            seenMask = 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new FlightWidgetResponseWrapper(seenMask, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlightWidgetResponseWrapperSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightWidgetResponseWrapper flightWidgetResponseWrapper = (FlightWidgetResponseWrapper)value;
        SerialDescriptor serialDescriptor = FlightWidgetResponseWrapperSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, FlightsResponseSerializer.instance, flightWidgetResponseWrapper.payload);
        compositeEncoder.e();
    }
}
