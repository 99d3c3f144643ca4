/*
 * kotlinx.serialization serializer for PersonalSuggestionsInfo.RouteInfo, a structure of two
 * required airport elements that are each handled by AirportInfoSerializer. A single descriptor,
 * built once in the static block, names the elements in index order 0 then 1. deserialize and
 * serialize both walk the structure against that descriptor, so the indices they use must match
 * the order in which the elements were added.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class RouteInfoSerializer implements ClassSerializer {
    public static final RouteInfoSerializer INSTANCE = new RouteInfoSerializer();
    @NotNull
    private final static IServiceUseCase descriptor;

    static {
        // Declares the serial name and an element count of 2; passing false to addElement marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.PersonalSuggestionsInfo.RouteInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("departureAirport", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalAirport", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] serializers = new Serializer[2];
        // Both slots share the same airport serializer, in descriptor order.
        serializers[1] = serializers[0] = AirportInfoSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        IServiceUseCase descriptor = RouteInfoSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        // Bit 0 records departure and bit 1 arrival; reading both gives 3, and the mask is passed
        // on to the RouteInfo constructor.
        int seenMask = 0;
        AirportInfo departureAirport;
        AirportInfo arrivalAirport = departureAirport = null;
        boolean reading = true;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index == 0) {
                // The value read so far is passed as the old value, so a repeated index decodes
                // over it.
                departureAirport = (AirportInfo) elementDecoder.decodeSerializableElement(descriptor, 0, AirportInfoSerializer.INSTANCE, departureAirport);
                seenMask |= 1;
                continue;
            }
            if (index == 1) {
                arrivalAirport = (AirportInfo) elementDecoder.decodeSerializableElement(descriptor, 1, AirportInfoSerializer.INSTANCE, arrivalAirport);
                seenMask |= 2;
                continue;
            }
            // Any other index is a field that the descriptor does not declare.
            throw new UnknownFieldException(index);
        }
        elementDecoder.endStructure(descriptor);
        return new PersonalSuggestionsInfo.RouteInfo(seenMask, departureAirport, arrivalAirport);
    }

    @Override
    public final IServiceUseCase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        PersonalSuggestionsInfo.RouteInfo routeInfo = (PersonalSuggestionsInfo.RouteInfo) object;
        IServiceUseCase descriptor = RouteInfoSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        AirportInfoSerializer airportSerializer = AirportInfoSerializer.INSTANCE;
        // Both elements are always written, in index order, with nothing skipped.
        elementEncoder.encodeSerializableElement(descriptor, 0, airportSerializer, routeInfo.departureAirport);
        elementEncoder.encodeSerializableElement(descriptor, 1, airportSerializer, routeInfo.arrivalAirport);
        elementEncoder.endStructure(descriptor);
    }
}
