/*
 * Reads and writes FlightDetailsPositionObj as a structure with two nullable elements: the current
 * position at index 0 and the positions list at index 1. Index 0 always uses
 * FlightPositionPointSerializer. Index 1 takes its serializer lazily from slot 1 of
 * FlightDetailsPositionObj.childSerializers in both directions. Both directions use the one
 * descriptor built in the static block, so element indices and order must stay in step with it.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for [FlightDetailsPositionObj]. GENERATED
 * */
public final class FlightDetailsPositionSerializer implements ClassSerializer {
    public static final FlightDetailsPositionSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] childSer = FlightDetailsPositionObj.childSerializers;
        return new Serializer[]{BaseHandle.nullable(
                FlightPositionPointSerializer.INSTANCE), BaseHandle.nullable((Serializer) childSer[1].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDesc);
        LazyValue[] childSer = FlightDetailsPositionObj.childSerializers;
        boolean readNext = true;
        // Bit 0 marks that currentPosition was read and bit 1 that positions was read. Input
        // holding only positions gives a mask of 2, which goes to the constructor together with
        // both values.
        int presentMask = 0;
        MapPositionDto currentPosition = null;
        List positions = null;

        while (readNext) {
            // A result of -1 ends the loop, and any index other than 0, 1 or -1 throws
            // UnknownFieldException.
            int index = d.decodeElementIndex(serialDesc);
            switch (index) {
                case 0:
                    // The value decoded so far is passed back in, so a repeated index hands the
                    // decoder the earlier result.
                    currentPosition = (MapPositionDto) d.decodeNullableSerializableElement(serialDesc, 0, FlightPositionPointSerializer.INSTANCE, currentPosition);
                    presentMask |= 1;
                    break;
                case 1:
                    // The cast to List is unchecked; the element type depends on the lazily
                    // supplied serializer.
                    positions = (List) d.decodeNullableSerializableElement(serialDesc, 1, (Serializer) childSer[1].getValue(), positions);
                    presentMask |= 2;
                    break;
                case -1:
                    readNext = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        d.endStructure(serialDesc);
        return new FlightDetailsPositionObj(presentMask, currentPosition, positions);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightDetailsPositionObj positionObj = (FlightDetailsPositionObj) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        LazyValue[] childSer = FlightDetailsPositionObj.childSerializers;
        // Elements are written in index order with the same serializers that deserialize uses, so
        // output read back yields the same two fields.
        c.encodeNullableSerializableElement(serialDesc, 0, FlightPositionPointSerializer.INSTANCE, positionObj.currentPosition);
        c.encodeNullableSerializableElement(serialDesc, 1, (Serializer) childSer[1].getValue(), positionObj.positions);
        c.e();
    }

    static {
        FlightDetailsPositionSerializer instance = new FlightDetailsPositionSerializer();
        INSTANCE = instance;
        // The third argument declares two elements, matching indices 0 and 1 used above.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsPositionObj", instance, 2);
        // A false second argument marks the element as not optional.
        desc.addElement("currentPosition", false);
        desc.addElement("positions", false);
        descriptor = desc;
    }
}
