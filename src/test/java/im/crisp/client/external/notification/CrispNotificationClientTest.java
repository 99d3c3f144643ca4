package im.crisp.client.external.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.EventsCallback;
import im.crisp.client.external.data.message.Message;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.serialization.GsonProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrispNotificationClientTest {

    private final List<Map<String, String>> heard = new ArrayList<>();

    private final EventsCallback callback = new EventsCallback() {
        @Override
        public void onSessionLoaded(@NonNull String sessionId) {
        }

        @Override
        public void onChatOpened() {
        }

        @Override
        public void onChatClosed() {
        }

        @Override
        public void onMessageSent(@NonNull Message message) {
        }

        @Override
        public void onMessageReceived(@NonNull Message message) {
        }

        @Override
        public void onNotificationReceived(@NonNull Map<String, String> data) {
            heard.add(data);
        }
    };

    @After
    public void tearDown() {
        Crisp.removeCallback(callback);
    }

    private static Context withStoredSession(String website, String sessionId) {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Crisp.configure(context, website);
        assertTrue(SessionManager.getInstance(context).saveSession(GsonProvider.getGson().fromJson(
                "{\"session_id\":\"" + sessionId + "\",\"storage\":{\"state\":{}},\"status\":{\"health\":\"ok\"}}",
                SessionJoinedEvent.class)));
        return context;
    }

    private static Map<String, String> push(String website, String sessionId, String body) {
        return Map.of("sender", "crisp", "title", "Support", "body", body, "website_id", website, "session_id", sessionId);
    }

    @Test
    public void aPushForTheStoredSessionIsShownWithTheChatsSoundAndAnsweredOnTopOfTheShownOne() {
        Context context = withStoredSession("website-push", "session-push");
        Crisp.addCallback(callback);
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        CrispNotificationClient.handleNotification(context, push("website-push", "session-push", "Hello"));

        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getNotification("website-push", 0);
        assertEquals("Support", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(List.of(push("website-push", "session-push", "Hello")), heard);

        // A second push replaces the shown one and marks the earlier text as hidden.
        CrispNotificationClient.handleNotification(context, push("website-push", "session-push", "Are you there?"));
        assertEquals(1, shadowOf(manager).size());
        assertEquals("[\u2026]\nAre you there?",
                shadowOf(manager).getNotification("website-push", 0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2, heard.size());
    }

    @Test
    public void aPushForAnotherSessionOrWithoutThePermissionShowsNothing() {
        Context context = withStoredSession("website-other", "session-current");
        Crisp.addCallback(callback);
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        CrispNotificationClient.handleNotification(context, push("website-other", "session-old", "Old"));
        assertEquals(0, shadowOf(manager).size());

        shadowOf((Application) context).denyPermissions("android.permission.POST_NOTIFICATIONS");
        CrispNotificationClient.handleNotification(context, push("website-other", "session-current", "Denied"));
        assertEquals(0, shadowOf(manager).size());
        assertEquals(List.of(), heard);
    }
}
