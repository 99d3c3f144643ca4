/*
 * Turns DivertedAirportResponseObj into a two-element structure and back. Index 0 is the nullable
 * airport, handled by FlightStatusSerializer, and index 1 is the boolean changeCity. One shared
 * INSTANCE and one descriptor are built in the static block. deserialize and serialize use the
 * element indices in the same order the descriptor declares them. deserialize accepts elements in
 * whatever order the decoder reports them and records the ones it saw in a bit mask, which it
 * hands to the object's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DivertedAirportResponseObjSerializer implements ClassSerializer {

    public final static unnamed.DivertedAirportResponseObjSerializer INSTANCE;

    @NotNull
    private final static SerialDescriptor descriptor;

    static {
        final unnamed.DivertedAirportResponseObjSerializer divertedAirportResponseObjSerializer = new unnamed.DivertedAirportResponseObjSerializer();
        INSTANCE = divertedAirportResponseObjSerializer;
        // The element count 2 must match the two addElement calls below. The false argument marks
        // each element as not optional.
        final PluginGeneratedSerialDescriptor divertedAirportResponseObj = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.DivertedAirportResponseObj", divertedAirportResponseObjSerializer, 2);
        divertedAirportResponseObj.addElement("airport", false);
        divertedAirportResponseObj.addElement("changeCity", false);
        descriptor = divertedAirportResponseObj;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The array order must follow the element indices: the nullable airport serializer first,
        // then the boolean.
        return new Serializer[]{BaseHandle.nullable(FlightStatusSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DivertedAirportResponseObjSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        FlightStatusInfo flightStatusInfo = null;
        boolean z = true;
        // Bit 0 is set when airport is read and bit 1 when changeCity is. For example, input that
        // holds only changeCity ends with seenMask 2.
        int seenMask = 0;
        boolean booleanValue = false;
        while (z) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements are left, and it ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // airport element goes through the decoder again with the earlier result.
                    flightStatusInfo = (FlightStatusInfo) composite.decodeNullableSerializableElement(descriptor, 0, FlightStatusSerializer.INSTANCE, flightStatusInfo);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    booleanValue = composite.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(descriptor);
        // Elements that never arrived leave their locals at null or false, and seenMask tells the
        // constructor which fields those are.
        return new DivertedAirportResponseObj(seenMask, flightStatusInfo, booleanValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DivertedAirportResponseObj obj = (DivertedAirportResponseObj) value;
        SerialDescriptor descriptor = DivertedAirportResponseObjSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Encoding writes both elements on every call, in index order, and airport may be null.
        composite.encodeNullableSerializableElement(descriptor, 0, FlightStatusSerializer.INSTANCE, obj.airport);
        composite.encodeBooleanElement(descriptor, 1, obj.changeCity);
        composite.endStructure(descriptor);
    }
}
