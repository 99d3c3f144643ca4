package ru.obletro.i_notifications.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ru.obletro.byair.features.launcher.LauncherActivity;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.domain.notifications.DeeplinkType;
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj;
import ru.obletro.i_flights.data.FlightDetailsMapper;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.repository.details.FlightDetailsStorage;

/**
 * The push service as the manifest declares it, with its data layer from the app's Koin: what a push
 * posts in the notification manager.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmPushServiceTest {

    private static ShadowNotificationManager receive(Bundle data) {
        FcmPushService service = Robolectric.buildService(FcmPushService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Bundle push(String type) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("title", "Gate changed");
        data.putString("body", "Your flight now boards at B12");
        return data;
    }

    /**
     * A flight push with a title and body is shown on the service channel (no delivery class), and a
     * tap opens the launcher with the flight that PushMessageParser reads from the push.
     */
    @Test
    public void aVisiblePushIsShownAndItsTapCarriesTheFlight() {
        Bundle data = push("flightDetails");
        data.putString("id", "42");

        ShadowNotificationManager manager = receive(data);

        List<Notification> posted = manager.getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("LowPriorityChannelId", notification.getChannelId());
        assertEquals("Gate changed", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your flight now boards at B12", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());
        DeeplinkType payload = tap.getParcelableExtra("KeyPayload");
        assertTrue(payload instanceof DeeplinkType.OpenFlight);
        assertEquals(Long.valueOf(42), ((DeeplinkType.OpenFlight) payload).getId());
    }

    /**
     * The delivery class picks the channel and category: a non-urgent offer goes to the offers channel
     * as a recommendation, and its channel exists when it is posted.
     */
    @Test
    public void aNonUrgentOfferGoesToTheOffersChannel() {
        Bundle data = push("paywall");
        data.putString("deliveryClass", "non_urgent_offer");

        ShadowNotificationManager manager = receive(data);

        Notification notification = manager.getAllNotifications().get(0);
        assertEquals("OffersChannelId", notification.getChannelId());
        assertEquals(NotificationCompat.CATEGORY_RECOMMENDATION, notification.category);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager system = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(system.getNotificationChannel("OffersChannelId"));
    }

    /**
     * A push with a visual group key is posted in that group, under a summary that carries the
     * group's title.
     */
    @Test
    public void aGroupedPushGetsASummary() {
        Bundle data = push("flightDetails");
        data.putString("id", "42");
        data.putString("visualGroupKey", "trip-7");
        data.putString("visualGroupTitle", "Trip to Lisbon");

        ShadowNotificationManager manager = receive(data);

        assertEquals(2, manager.size());
        Notification summary = manager.getNotification("trip-7".hashCode() & 0x7fffffff);
        assertNotNull(summary);
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals("trip-7", summary.getGroup());
        assertEquals("Trip to Lisbon", summary.extras.getString(Notification.EXTRA_TITLE));
        for (Notification posted : manager.getAllNotifications()) {
            assertEquals("trip-7", posted.getGroup());
        }
    }

    private static final String AIRPORT = "{\"id\":%d,\"name\":\"%s\",\"countryName\":\"Spain\",\"cityName\":\"%s\",\"code\":\"%s\","
            + "\"isFavorite\":false,\"countryFlag\":\"es\",\"weather\":null,\"lat\":1.0,\"lon\":2.0,\"transportInfo\":null,"
            + "\"imageUrl\":null,\"tipsCount\":null,\"airportInfo\":null,\"delayIndex\":null}";

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * A flight detail update is silent: nothing is shown, though the push carries a title and body, and
     * the cached details of its flight take the push's status, gate and times.
     */
    @Test
    public void aFlightDetailUpdateShowsNothingAndUpdatesTheCachedFlight() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        Json json = (Json) koin.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        FlightDetailsRepository repository = (FlightDetailsRepository) koin.get(
                Reflection.getOrCreateKotlinClass(FlightDetailsRepository.class), null, null);
        FlightDetailsStorage storage = (FlightDetailsStorage) koin.get(
                Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        FlightDetailsInfo stored = new FlightDetailsMapper().invoke(json.decodeFromString(GetFlightDetailsResponseObj.Companion.serializer(),
                "{\"id\":88,\"code\":\"VY88\",\"status\":\"scheduled\",\"date\":\"2026-04-02\",\"note\":null"
                + ",\"depAirport\":" + String.format(AIRPORT, 1, "El Prat", "Barcelona", "BCN")
                + ",\"arrAirport\":" + String.format(AIRPORT, 2, "Barajas", "Madrid", "MAD")
                + ",\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":null}"
                + ",\"aircraft\":{\"model\":{\"id\":3,\"name\":\"A320\",\"canEdit\":false},\"tailNumber\":{\"id\":null,\"name\":null,\"canEdit\":true}}"
                + ",\"distance\":{\"value\":480,\"unit\":\"km\"}"
                + ",\"flightTimes\":{\"departure\":{\"gateDeparture\":null,\"taxi\":null,\"takeOff\":null},"
                + "\"arrival\":{\"landing\":null,\"taxi\":null,\"gateArrival\":null},\"totals\":null}}"));
        run((s, c) -> repository.insertOrUpdateFlightDetailsCache(stored, c));
        Bundle data = push("flight_detail_update");
        data.putString("payload", "{\"id\":88,\"status\":\"cancelled\",\"scheduledDepTime\":\"2026-04-02T10:00Z\","
                + "\"scheduledArrTime\":\"2026-04-02T11:20Z\",\"depTime\":\"2026-04-02T10:45Z\",\"duration\":80,\"depGate\":\"B12\"}");

        ShadowNotificationManager manager = receive(data);

        FlightDetailsInfo updated = null;
        for (int i = 0; i < 100; i++) {
            updated = (FlightDetailsInfo) run((s, c) -> storage.get("flight_id_88", c));
            if ("B12".equals(updated.getDeparture().getGate())) break;
            Thread.sleep(100);
        }
        assertEquals("B12", updated.getDeparture().getGate());
        assertTrue(updated.getStatus() instanceof AirportFlightStatus.Cancelled);
        assertEquals(ZonedDateTime.parse("2026-04-02T10:45Z"), updated.getDeparture().getRealTime());
        assertEquals(80L, updated.getDurationMinutes());
        assertEquals(0, manager.size());
    }
}
