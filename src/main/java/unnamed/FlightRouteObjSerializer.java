/*
 * Converts a five-field route record to and from a structured encoding. A static descriptor lists
 * the element names in index order. childSerializers gives one nullable serializer per index in
 * that same order. deserialize reads elements by index until the decoder signals the end, then
 * builds a RouteHighlight that carries a presence bitmask. serialize writes all five fields back
 * under indices 0 to 4. The static block builds the descriptor before either method can run.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightRouteObjSerializer implements GeneratedSerializer {
    public static final FlightRouteObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new FlightRouteObjSerializer();
        // The count 5 must equal the number of addElement calls below. Element indices follow the
        // call order, so depCode is index 0 and date is index 4.
        final PluginGeneratedSerialDescriptor instance = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.FlightRouteObj", FlightRouteObjSerializer.INSTANCE, 5);
        instance.addElement("depCode", false);
        instance.addElement("arrCode", false);
        instance.addElement("duration", false);
        instance.addElement("airlineName", false);
        instance.addElement("date", false);
        descriptor = instance;
    }

    @Override
    public final Serializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[] { BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(IntSerializer.INSTANCE), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(LocalDateSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FlightRouteObjSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String s = null;
        String s2 = null;
        Integer n = null;
        String s3 = null;
        LocalDate localDate = null;
        // n2 keeps the loop running until the decoder returns -1. n3 collects one bit per element
        // read, bit 1 << index.
        int n2 = 1;
        int n3 = 0;
        while (n2 != 0) {
            // Elements may come in any order or be absent. A repeated index is decoded again, with
            // the value decoded so far passed in as the previous value.
            final int h = beginStructure.decodeElementIndex(descriptor);
            if (h != -1) {
                if (h != 0) {
                    if (h != 1) {
                        if (h != 2) {
                            if (h != 3) {
                                if (h != 4) {
                                    // Any index other than 0 to 4 is not in the descriptor and
                                    // aborts decoding.
                                    throw new UnknownFieldException(h);
                                }
                                localDate = (LocalDate) beginStructure.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, localDate);
                                n3 |= 0x10;
                            }
                            else {
                                s3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s3);
                                n3 |= 0x8;
                            }
                        }
                        else {
                            n = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, n);
                            n3 |= 0x4;
                        }
                    }
                    else {
                        s2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s2);
                        n3 |= 0x2;
                    }
                }
                else {
                    s = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, s);
                    n3 |= 0x1;
                }
            }
            else {
                n2 = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input holding only depCode and date leaves the mask at 0x1 | 0x10 = 0x11, and
        // the three unread fields stay null.
        return new GetFlightForWidgetStatsObj.RouteHighlight(n3, s, s2, n, s3, localDate);
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object value) {
        final GetFlightForWidgetStatsObj.RouteHighlight routeHighlight = (GetFlightForWidgetStatsObj.RouteHighlight) value;
        final SerialDescriptor descriptor = FlightRouteObjSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every field is written even when null, so the output always carries indices 0 to 4 in
        // order. The field order here must match the descriptor.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, routeHighlight.name);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, routeHighlight.code);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, routeHighlight.distance);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, routeHighlight.note);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, routeHighlight.date);
        beginStructure.endStructure(descriptor);
    }
}
