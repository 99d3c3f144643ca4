/*
 * Converts a flight widget statistics object to and from a kotlinx.serialization structure of nine
 * nullable elements, running from type through shortest. The descriptor, built once in the static
 * block, fixes each element's name and its index from 0 to 8. childSerializers, deserialize and
 * serialize all depend on that same order. Deserialize collects the values and a presence bit
 * mask, then passes both to the GetFlightForWidgetStatsObj constructor, while serialize writes
 * every field back by index.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetFlightForWidgetStatsObjSerializer implements GeneratedSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;
    public static final GetFlightForWidgetStatsObjSerializer INSTANCE = new GetFlightForWidgetStatsObjSerializer();

    static {
        // The third argument, 9, is the element count and must equal the number of addElement
        // calls, and passing false marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj", INSTANCE, 9);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("time", false);
        generatedDescriptor.addElement("flights", false);
        generatedDescriptor.addElement("airports", false);
        generatedDescriptor.addElement("airlines", false);
        generatedDescriptor.addElement("countries", false);
        generatedDescriptor.addElement("aircrafts", false);
        generatedDescriptor.addElement("longest", false);
        generatedDescriptor.addElement("shortest", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element-index order, and longest and shortest both use
        // FlightRouteObjSerializer, so indices 7 and 8 share one serializer.
        return new KSerializer[]{
                je4.q(StringSerializer.INSTANCE),
                je4.q(TimeObjSerializer.INSTANCE),
                je4.q(FlightStatsSerializer.INSTANCE),
                je4.q(AirportsObjSerializer.INSTANCE),
                je4.q(AirlinesObjSerializer.INSTANCE),
                je4.q(CountriesObjSerializer.INSTANCE),
                je4.q(AircraftsObjSerializer.INSTANCE),
                je4.q(FlightRouteObjSerializer.INSTANCE),
                je4.q(FlightRouteObjSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit i of mask is set once element i has been read, so reading only type and shortest
        // gives 1 | 0x100 = 257.
        int mask = 0;
        // Every field starts as null, so an element missing from the input reaches the constructor
        // as null with its mask bit clear.
        String type = null;
        GetFlightForWidgetStatsObj.Time time = null;
        GetFlightForWidgetStatsObj.Flights flights = null;
        GetFlightForWidgetStatsObj.Airports airports = null;
        GetFlightForWidgetStatsObj.Airlines airlines = null;
        GetFlightForWidgetStatsObj.Countries countries = null;
        GetFlightForWidgetStatsObj.Aircrafts aircrafts = null;
        GetFlightForWidgetStatsObj.RouteHighlight longest = null;
        GetFlightForWidgetStatsObj.RouteHighlight shortest = null;
        // Loops until decodeElementIndex returns -1 and accepts elements in whatever order the
        // decoder reports them.
        while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The value read so far is passed in as the previous value, and if the same
                    // index appears twice the later result replaces it while the ORed mask bit
                    // stays the same.
                    type = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
                    mask |= 1;
                    break;
                }
                case 1: {
                    time = (GetFlightForWidgetStatsObj.Time)composite.decodeNullableSerializableElement(desc, 1, TimeObjSerializer.INSTANCE, time);
                    mask |= 2;
                    break;
                }
                case 2: {
                    flights = (GetFlightForWidgetStatsObj.Flights)composite.decodeNullableSerializableElement(desc, 2, FlightStatsSerializer.INSTANCE, flights);
                    mask |= 4;
                    break;
                }
                case 3: {
                    airports = (GetFlightForWidgetStatsObj.Airports)composite.decodeNullableSerializableElement(desc, 3, AirportsObjSerializer.INSTANCE, airports);
                    mask |= 8;
                    break;
                }
                case 4: {
                    airlines = (GetFlightForWidgetStatsObj.Airlines)composite.decodeNullableSerializableElement(desc, 4, AirlinesObjSerializer.INSTANCE, airlines);
                    mask |= 16;
                    break;
                }
                case 5: {
                    countries = (GetFlightForWidgetStatsObj.Countries)composite.decodeNullableSerializableElement(desc, 5, CountriesObjSerializer.INSTANCE, countries);
                    mask |= 32;
                    break;
                }
                case 6: {
                    aircrafts = (GetFlightForWidgetStatsObj.Aircrafts)composite.decodeNullableSerializableElement(desc, 6, AircraftsObjSerializer.INSTANCE, aircrafts);
                    mask |= 64;
                    break;
                }
                case 7: {
                    longest = (GetFlightForWidgetStatsObj.RouteHighlight)composite.decodeNullableSerializableElement(desc, 7, FlightRouteObjSerializer.INSTANCE, longest);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    shortest = (GetFlightForWidgetStatsObj.RouteHighlight)composite.decodeNullableSerializableElement(desc, 8, FlightRouteObjSerializer.INSTANCE, shortest);
                    mask |= 0x100;
                    break;
                }
                default: {
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // endStructure runs only after the loop has seen -1, closing the structure opened above.
        composite.endStructure(desc);
        return new GetFlightForWidgetStatsObj(mask, type, time, flights, airports, airlines, countries, aircrafts, longest, shortest);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a GetFlightForWidgetStatsObj.
        GetFlightForWidgetStatsObj obj = (GetFlightForWidgetStatsObj)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // All nine elements are written in index order, null ones included, each with the same
        // serializer that childSerializers lists for that index.
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.type);
        composite.encodeNullableSerializableElement(desc, 1, TimeObjSerializer.INSTANCE, obj.time);
        composite.encodeNullableSerializableElement(desc, 2, FlightStatsSerializer.INSTANCE, obj.flights);
        composite.encodeNullableSerializableElement(desc, 3, AirportsObjSerializer.INSTANCE, obj.airports);
        composite.encodeNullableSerializableElement(desc, 4, AirlinesObjSerializer.INSTANCE, obj.airlines);
        composite.encodeNullableSerializableElement(desc, 5, CountriesObjSerializer.INSTANCE, obj.countries);
        composite.encodeNullableSerializableElement(desc, 6, AircraftsObjSerializer.INSTANCE, obj.aircrafts);
        composite.encodeNullableSerializableElement(desc, 7, FlightRouteObjSerializer.INSTANCE, obj.longest);
        composite.encodeNullableSerializableElement(desc, 8, FlightRouteObjSerializer.INSTANCE, obj.shortest);
        composite.e();
    }
}
