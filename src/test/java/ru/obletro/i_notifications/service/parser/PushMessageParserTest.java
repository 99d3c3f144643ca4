package ru.obletro.i_notifications.service.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.notifications.DeeplinkType;

@RunWith(RobolectricTestRunner.class)
public class PushMessageParserTest {

    private final PushMessageParser parser = new PushMessageParser();

    private static Map<String, String> data(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @Test
    public void aFlightPushOpensTheFlightWithItsCodeshare() {
        DeeplinkType type = parser.invoke(data("type", "flightDetails", "id", "42", "codeshareId", "7"));

        DeeplinkType.OpenFlight flight = (DeeplinkType.OpenFlight) type;
        assertEquals(Long.valueOf(42), flight.getId());
        assertEquals(Long.valueOf(7), flight.getCodeshareId());
    }

    @Test
    public void anAirportPushNeedsANumericIdAndCarriesTheCodeAsItsIata() {
        DeeplinkType.OpenAirport airport = (DeeplinkType.OpenAirport) parser.invoke(data("type", "airport", "code", "LHR", "id", "5"));
        assertEquals("LHR", airport.getIata());
        assertEquals(5L, airport.getId());

        assertSame(DeeplinkType.None.INSTANCE, parser.invoke(data("type", "airport", "code", "LHR", "id", "x")));
        assertSame(DeeplinkType.None.INSTANCE, parser.invoke(data("type", "flight_detail_update", "id", "1")));
        assertSame(DeeplinkType.None.INSTANCE, parser.invoke(data("id", "1")));
    }

    @Test
    public void aCompensationsPushMarksThemSeenThroughTheNotificationIntent() {
        DeeplinkType type = parser.invoke(data("type", "flightCompensations"));
        assertTrue(((DeeplinkType.OpenFlightCompensations) type).getMarkAsSeen());
        assertSame(DeeplinkType.OpenAutoScanEmailUpsell.INSTANCE, parser.invoke(data("type", "auto_scan_upsell")));

        Intent intent = new Intent().putExtra("KeyPayload", type).putExtra("type", "paywall");
        assertSame("the intent's payload wins over its type extra", type, parser.invoke(intent));
        assertTrue("markAsSeen survives the parcel", ((DeeplinkType.OpenFlightCompensations) DeeplinkType.OpenFlightCompensations.CREATOR.createFromParcel(parcelOf(type))).getMarkAsSeen());
        assertFalse(((DeeplinkType.OpenFlightCompensations) DeeplinkType.OpenFlightCompensations.CREATOR.createFromParcel(parcelOf(new DeeplinkType.OpenFlightCompensations(false)))).getMarkAsSeen());
    }

    @Test
    public void silentPushesAreToldApartByTheirType() {
        assertTrue(parser.isFlightsAddedSilentPush(data("type", "flights_added")));
        assertFalse(parser.isFlightsAddedSilentPush(data("type", "flight_detail_update")));
        assertTrue(parser.isUpdateFlightDetailsSilentPush(data("type", "flight_detail_update")));
    }

    private static android.os.Parcel parcelOf(DeeplinkType type) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        type.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }
}
