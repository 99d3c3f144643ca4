/*
 * Serializes WidgetFlightInfo with kotlinx.serialization, using three elements: a non-optional
 * MatchRecord base, a nullable baggageBelt string and nullable seat info. deserialize loops over
 * element indices, decodes each into a local, and sets that element's bit in seen. It then builds
 * the object from the mask and the three values. serialize writes the three elements in index
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WidgetFlightInfoSerializer implements GeneratedSerializer {
    public static final WidgetFlightInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        WidgetFlightInfoSerializer widgetFlightInfoSerializer = new WidgetFlightInfoSerializer();
        INSTANCE = widgetFlightInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.WidgetFlightInfo", widgetFlightInfoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("base", false);
        pluginGeneratedSerialDescriptor.addElement("baggageBelt", false);
        pluginGeneratedSerialDescriptor.addElement("seat", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order matches element indices 0 to 2, and the last two serializers are wrapped by
        // BaseHandle.nullable so null values are accepted.
        return new Serializer[]{MatchRecordSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(FlightSeatInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // lastIndex and running hold the constants 2 and 1, which are compared as element indices;
        // running also serves as the loop flag and is cleared when the decoder returns -1.
        int lastIndex = 2;
        int seen = 0;
        int running = 1;
        MatchRecord base = null;
        String baggageBelt = null;
        FlightSeatInfo seat = null;
        while (running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index != 0) {
                // Index 1 decodes baggageBelt and sets bit 2; the earlier value is passed in, so a
                // repeated element replaces it.
                if (index == running) {
                    baggageBelt = (String) composite.decodeNullableSerializableElement(serialDescriptor, running, StringSerializer.INSTANCE, baggageBelt);
                    seen |= 2;
                } else if (index != lastIndex) {
                    throw new UnknownFieldException(index);
                } else {
                    // Index 2 decodes seat and sets bit 4; for example, base followed by seat
                    // gives a mask of 5, which marks baggageBelt as absent.
                    seat = (FlightSeatInfo) composite.decodeNullableSerializableElement(serialDescriptor, 2, FlightSeatInfoSerializer.INSTANCE, seat);
                    seen |= 4;
                }
            } else {
                // Index 0 decodes base with the non-null serializer and sets bit 1.
                base = (MatchRecord) composite.decodeSerializableElement(serialDescriptor, 0, MatchRecordSerializer.INSTANCE, base);
                seen |= 1;
            }
            // lastIndex is reset on every pass, so it always stays 2.
            lastIndex = 2;
        }
        composite.endStructure(serialDescriptor);
        // Elements that were never decoded reach the constructor as null, with their bits clear in
        // the mask.
        return new WidgetFlightInfo(seen, base, baggageBelt, seat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object encodable) {
        WidgetFlightInfo value = (WidgetFlightInfo) encodable;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Elements are written in descriptor order, with base going through the non-null
        // serializer.
        output.encodeSerializableElement(serialDesc, 0, MatchRecordSerializer.INSTANCE, value.base);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.baggageBelt);
        output.encodeNullableSerializableElement(serialDesc, 2, FlightSeatInfoSerializer.INSTANCE, value.seat);
        output.e();
    }
}
