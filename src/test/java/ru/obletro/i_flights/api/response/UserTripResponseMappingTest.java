package ru.obletro.i_flights.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import ru.obletro.domain.flights.FlightDetailsBaggageInfo;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightTripConnectionInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;

/**
 * A user's trip as the API gives it (GetUserTripResponseObj), mapped to UserFlightTripInfo: its
 * flights, connections and trip settings.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTripResponseMappingTest {

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    });

    private static String airport(long id, String code, String city) {
        return "{\"id\":" + id + ",\"name\":\"" + city + " Airport\",\"countryName\":\"Spain\",\"cityName\":\"" + city
                + "\",\"code\":\"" + code + "\",\"isFavorite\":false,\"countryFlag\":\"es\"}";
    }

    private static String flight(long id, String code, String date, String dep, String arr, String depTime, String arrTime) {
        return "{\"id\":" + id + ",\"code\":\"" + code + "\",\"date\":\"" + date + "\",\"status\":\"scheduled\",\"duration\":95,"
                + "\"scheduledDepTime\":\"" + depTime + "\",\"depTime\":\"" + depTime + "\","
                + "\"scheduledArrTime\":\"" + arrTime + "\",\"baggage\":\"B4\",\"pushSubscriptionType\":\"noUpdates\","
                + "\"depAirport\":" + dep + ",\"arrAirport\":" + arr + ","
                + "\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":\"vy.png\"},"
                + "\"depLat\":41.3,\"depLon\":2.08,\"arrLat\":40.47,\"arrLon\":-3.56}";
    }

    private static final String TRIP = "{\"id\":11,\"date\":\"2026-03-01\",\"name\":\"Spring\",\"duration\":2000,"
            + "\"flights\":[" + flight(1, "VY1001", "2026-03-01", airport(1, "BCN", "Barcelona"), airport(2, "MAD", "Madrid"),
            "2026-03-01T23:10+01:00[Europe/Madrid]", "2026-03-02T00:45+01:00[Europe/Madrid]")
            + "," + flight(2, "VY2002", "2026-03-03", airport(3, "TOJ", "Madrid"), airport(4, "LIS", "Lisbon"),
            "2026-03-03T10:00+01:00[Europe/Madrid]", "2026-03-03T10:20Z[Europe/Lisbon]") + "],"
            + "\"connections\":[{\"fromFlightID\":1,\"toFlightID\":2,\"duration\":1900,\"airport\":" + airport(2, "MAD", "Madrid") + "}],"
            + "\"manualConnections\":[{\"fromFlightID\":2,\"toFlightID\":3,\"duration\":60,\"overlapping\":true,"
            + "\"fromAirport\":" + airport(4, "LIS", "Lisbon") + ",\"toAirport\":" + airport(5, "OPO", "Porto")
            + ",\"distance\":{\"value\":270,\"unit\":\"km\"}}],"
            + "\"pushSubscriptionType\":null,\"distance\":{\"value\":1100,\"unit\":\"km\"},\"purpose\":\"business\"}";

    private static UserFlightTripInfo trip(String json) {
        return JSON.decodeFromString(GetUserTripResponseObj.Companion.serializer(), json).transform();
    }

    @Test
    public void aTripMapsItsFlightsLegsAndConnectionsInOrder() {
        UserFlightTripInfo trip = trip(TRIP);

        assertEquals(11L, trip.getId());
        assertEquals(UserFlightTripInfo.Purpose.Business, trip.getPurpose());
        assertEquals(2, trip.getFlights().size());
        UserFlightInfo first = trip.getFlights().get(0);
        assertEquals("VY1001", first.getFlightIata());
        assertEquals("Vueling", first.getAirlineName());
        assertEquals("vy.png", first.getAirlineSquareImage());
        assertEquals(LocalDate.of(2026, 3, 1), first.getDate());
        assertEquals("BCN", first.getDepartureInfo().getAirport().getIataCode());
        assertEquals(ZonedDateTime.parse("2026-03-01T23:10+01:00[Europe/Madrid]"), first.getDepartureInfo().getScheduleTime());
        assertEquals(ZonedDateTime.parse("2026-03-01T23:10+01:00[Europe/Madrid]"), first.getDepartureInfo().getRealTime());
        assertNull(first.getArrivalInfo().getRealTime());
        // Only the arrival leg carries the baggage belt.
        assertEquals(new FlightDetailsBaggageInfo.Available("B4"), first.getArrivalInfo().getBaggage());
        assertEquals(FlightDetailsBaggageInfo.None.INSTANCE, first.getDepartureInfo().getBaggage());
        assertEquals(FlightSubscriptionType.WithoutPushNotification.INSTANCE, first.getSubscriptionType());
        assertEquals(40.47, first.getArrivalInfo().getLocationInfo().getLatitude(), 0.001);

        // Common connections come first, then the manual ones.
        assertEquals(2, trip.getConnections().size());
        assertTrue(trip.getConnections().get(0) instanceof UserFlightTripConnectionInfo.Common);
        assertTrue(trip.getConnections().get(1) instanceof UserFlightTripConnectionInfo.Manual);
        assertEquals("MAD", ((UserFlightTripConnectionInfo.Common) trip.getConnections().get(0)).getAirportInfo().getIataCode());
    }

    @Test
    public void anArrivalAfterLocalMidnightCountsOneDayLaterAndTheSameDayNone() {
        UserFlightTripInfo trip = trip(TRIP);

        assertEquals(1, trip.getFlights().get(0).calculateNextDayCount());
        // 10:00 in Madrid to 10:20 in Lisbon is the same local day.
        assertEquals(0, trip.getFlights().get(1).calculateNextDayCount());
    }

    @Test
    public void aConnectionBetweenAirportsOfOneCityIsNoCityChange() {
        UserFlightTripInfo trip = trip(TRIP);

        // MAD and TOJ are both Madrid: no city change for the common connection.
        assertEquals(false, trip.isCityChangedForConnection("1_2"));
        // An unknown connection reads as no change rather than failing.
        assertEquals(false, trip.isCityChangedForConnection("9_9"));
        assertTrue(trip.getChangeType("2_3") instanceof UserFlightTripInfo.ChangeType.CityChanged);
    }

    @Test
    public void anUnknownPurposeReadsAsNone() {
        UserFlightTripInfo trip = trip(TRIP.replace("\"purpose\":\"business\"", "\"purpose\":\"Business\""));

        assertEquals(UserFlightTripInfo.Purpose.None, trip.getPurpose());
    }

    @Test
    public void aTripComesBackFromAParcelWithItsFlightsWrittenInline() {
        UserFlightTripInfo trip = trip(TRIP);
        Parcel parcel = Parcel.obtain();
        try {
            trip.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            UserFlightTripInfo read = UserFlightTripInfo.CREATOR.createFromParcel(parcel);

            assertEquals(trip.getFlights(), read.getFlights());
            assertEquals(trip.getName(), read.getName());
            assertEquals(trip.getPurpose(), read.getPurpose());
            assertEquals(0, parcel.dataAvail());
        } finally {
            parcel.recycle();
        }
    }
}
