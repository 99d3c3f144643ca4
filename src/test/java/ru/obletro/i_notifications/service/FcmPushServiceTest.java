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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ru.obletro.byair.features.launcher.LauncherActivity;
import ru.obletro.domain.notifications.DeeplinkType;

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

    /**
     * A flight detail update is silent: its payload goes to the cache update and nothing is shown,
     * though the push carries a title and body.
     */
    @Test
    public void aFlightDetailUpdateShowsNothing() {
        Bundle data = push("flight_detail_update");
        data.putString("payload", "{}");

        ShadowNotificationManager manager = receive(data);

        assertEquals(0, manager.size());
    }
}
