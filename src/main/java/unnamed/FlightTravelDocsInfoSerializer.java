/*
 * Converts FlightTravelDocsInfo to and from kotlinx.serialization encoders using two required
 * elements: docs at index 0 and maxCount at index 1. The docs serializer comes lazily from
 * FlightTravelDocsInfo.$childSerializers and is shared by childSerializers, deserialize and
 * serialize, while maxCount uses IntSerializer. Decoding records which fields it has seen in a bit
 * mask that it hands to the constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTravelDocsInfoSerializer implements GeneratedSerializer {

    public static final FlightTravelDocsInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightTravelDocsInfoSerializer serializer = new FlightTravelDocsInfoSerializer();
        INSTANCE = serializer;

        // The order of these elements fixes the indexes used in both directions, and false marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.flights.travel_docs.FlightTravelDocsInfo", serializer, 2
        );
        serialDescriptor.addElement("docs", false);
        serialDescriptor.addElement("maxCount", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) FlightTravelDocsInfo.$childSerializers[0].getValue(),
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlightTravelDocsInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] lazy = FlightTravelDocsInfo.$childSerializers;
        int maxCount = 0;
        boolean loop = true;
        // Bit 1 marks docs as read and bit 2 marks maxCount, so reading both gives 3. A missing
        // field leaves its bit clear and its default of null or 0.
        int mask = 0;
        Object docs = null;

        while (loop) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain, which ends the loop.
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The previous docs value is passed along so the decoder can merge a repeated
                // element.
                docs = compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) lazy[0].getValue(), docs);
                mask |= 1;
            } else if (index == 1) {
                maxCount = compositeDecoder.decodeIntElement(descriptor, 1);
                mask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new FlightTravelDocsInfo(mask, maxCount, (List) docs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightTravelDocsInfo obj = (FlightTravelDocsInfo) value;
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in descriptor order, docs first, through the same lazy child
        // serializer used when reading.
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) FlightTravelDocsInfo.$childSerializers[0].getValue(), obj.docs);
        composite.u(1, obj.maxCount, descriptor);
        composite.e();
    }
}
