package ru.obletro.i_flights.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import ru.obletro.domain.flights.FlightDetailsBaggageInfo;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.domain.flights.FlightLastUpdateType;
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj;
import unnamed.FlightSource;

/**
 * A flight's details response (keys as the API gives them) mapped to FlightDetailsInfo by
 * FlightDetailsMapper.
 */
public class FlightDetailsMapperTest {

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private static final String AIRPORT = "{\"id\":%d,\"name\":\"%s\",\"countryName\":\"Spain\",\"cityName\":\"%s\",\"code\":\"%s\","
            + "\"isFavorite\":false,\"countryFlag\":\"es\",\"weather\":null,\"lat\":%s,\"lon\":%s,\"transportInfo\":null,"
            + "\"imageUrl\":null,\"tipsCount\":null,\"airportInfo\":null,\"delayIndex\":null}";

    private static final String FLIGHT = "{\"id\":77,\"code\":\"VY1001\",\"status\":\"landed\",\"showAutomaticSkip\":true,\"date\":\"2026-04-02\","
            + "\"duration\":80,\"scheduledDepTime\":\"2026-04-02T08:00+02:00[Europe/Madrid]\",\"scheduledArrTime\":\"2026-04-02T09:20+02:00[Europe/Madrid]\","
            + "\"arrTime\":\"2026-04-02T09:35+02:00[Europe/Madrid]\",\"depGate\":\"A3\",\"arrTerminal\":\"T4\",\"baggage\":\"12\","
            + "\"depAirport\":" + String.format(AIRPORT, 1, "El Prat", "Barcelona", "BCN", "41.29", "2.07")
            + ",\"arrAirport\":" + String.format(AIRPORT, 2, "Barajas", "Madrid", "MAD", "40.49", "-3.56")
            + ",\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":null}"
            + ",\"aircraft\":{\"model\":{\"id\":3,\"name\":\"A320\",\"canEdit\":false},\"tailNumber\":{\"id\":null,\"name\":null,\"canEdit\":true}}"
            + ",\"distance\":{\"value\":480,\"unit\":\"km\"}"
            + ",\"flightTimes\":{\"departure\":{\"gateDeparture\":null,\"taxi\":null,\"takeOff\":null},"
            + "\"arrival\":{\"landing\":null,\"taxi\":null,\"gateArrival\":null},\"totals\":null}"
            + ",\"source\":\"tripit\",\"viewerRelation\":\"friend\",\"lastUpdatedAt\":{\"type\":\"never\",\"time\":null}"
            + ",\"checkIn\":\"https://checkin.example/vy\",\"trip\":{\"id\":5,\"name\":\"Work\",\"canRename\":null}}";

    private static FlightDetailsInfo map(String json) {
        return new FlightDetailsMapper().invoke(JSON.decodeFromString(GetFlightDetailsResponseObj.Companion.serializer(), json));
    }

    @Test
    public void aFlightMapsItsPartsOwnershipAndSource() {
        FlightDetailsInfo info = map(FLIGHT);

        assertEquals(77L, info.getId());
        assertEquals("VY1001", info.getFlightIata());
        assertEquals("BCN", info.getDeparture().getAirport().getInfo().getIataCode());
        assertEquals(40.49, info.getArrival().getLocation().getLatitude(), 0.001);
        assertEquals("A3", info.getDeparture().getGate());
        assertNull(info.getDeparture().getRealTime());
        assertEquals("2026-04-02T09:35+02:00[Europe/Madrid]", info.getArrival().getRealTime().toString());
        // Only the arrival part carries the baggage belt.
        assertEquals(FlightDetailsBaggageInfo.None.INSTANCE, info.getDeparture().getBaggage());
        assertEquals(new FlightDetailsBaggageInfo.Available("12"), info.getArrival().getBaggage());
        assertEquals(FlightDetailsInfo.FlightOwnership.Friend, info.getOwnership());
        assertEquals(FlightSource.TripIt, info.getSource());
        assertEquals(FlightLastUpdateType.Never.INSTANCE, info.getLastUpdate());
        assertEquals("A320", info.getAircraftInfo().getModel().getName());
        assertEquals("Work", info.getTrip().getName());
        assertEquals(false, info.getTrip().getCanRename());
        assertEquals("https://checkin.example/vy", info.getCheckInUrl());
    }

    @Test
    public void anUnknownSourceOrOwnershipReadsAsNone() {
        FlightDetailsInfo info = map(FLIGHT.replace("\"tripit\"", "\"fax\"").replace("\"friend\"", "\"enemy\""));

        assertNull(info.getSource());
        assertEquals(FlightDetailsInfo.FlightOwnership.None, info.getOwnership());
    }

    @Test
    public void aFlightWithoutItsAircraftCannotBeMapped() {
        String noAircraft = FLIGHT.replaceFirst(",\"aircraft\":\\{\"model\":\\{[^}]*\\},\"tailNumber\":\\{[^}]*\\}\\}", "");
        try {
            map(noAircraft);
            fail("the aircraft is required");
        } catch (NullPointerException expected) {
        }
    }
}
