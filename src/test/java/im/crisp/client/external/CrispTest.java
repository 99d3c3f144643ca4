package im.crisp.client.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;

import im.crisp.client.external.data.message.Message;
import im.crisp.client.internal.cache.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrispTest {

    private final List<String> events = new ArrayList<>();

    private final EventsCallback callback = new EventsCallback() {
        @Override
        public void onSessionLoaded(@NonNull String sessionId) {
            events.add("loaded " + sessionId);
        }

        @Override
        public void onChatOpened() {
            events.add("opened");
        }

        @Override
        public void onChatClosed() {
            events.add("closed");
        }

        @Override
        public void onMessageSent(@NonNull Message message) {
        }

        @Override
        public void onMessageReceived(@NonNull Message message) {
        }

        @Override
        public void onNotificationReceived(@NonNull Map<String, String> data) {
            events.add("notification " + data.get("title"));
        }
    };

    @After
    public void tearDown() {
        Crisp.removeCallback(callback);
        Crisp.markSocketDisconnected();
        Crisp.setLogLevel(Logger.Level.WARN);
    }

    @Test
    public void configureStoresTheWebsiteAndTokenInTheSessionCache() {
        Context context = RuntimeEnvironment.getApplication();

        Crisp.configure(context, "website-1", "token-1");

        SessionManager sessionManager = SessionManager.getInstance(context);
        assertEquals("website-1", sessionManager.loadWebsite());
        assertEquals("token-1", sessionManager.loadToken(true));
    }

    @Test
    public void callbacksAreAddedOnceAndHearTheChatboxAndSessionEvents() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.addCallback(callback);
        Crisp.addCallback(callback);

        Crisp.openChatbox(context);
        Crisp.onSessionLoaded("session-1");
        Crisp.dispatchNotification(java.util.Collections.singletonMap("title", "Hi"));
        Crisp.closeChatbox(context);
        Crisp.removeCallback(callback);
        Crisp.onSessionLoaded("session-2");

        assertEquals(List.of("opened", "loaded session-1", "notification Hi", "closed"), events);
    }

    @Test
    public void userDetailsAreCheckedBeforeTheSessionLoads() {
        assertFalse(Crisp.setUserEmail("not an email"));
        assertTrue(Crisp.setUserEmail("ann@example.com"));
        assertFalse(Crisp.setUserPhone("phone?"));
        assertFalse(Crisp.setUserAvatar("no url"));
        assertTrue(Crisp.setUserAvatar("https://example.com/a.png"));
    }

    @Test
    public void logsBelowTheLevelAreDropped() {
        List<String> logged = new ArrayList<>();
        Crisp.addLogger(new Logger() {
            @Override
            public void log(@NonNull Level level, String tag, @NonNull String message) {
                logged.add(level + " " + message);
            }

            @Override
            public void log(String tag, @NonNull Throwable e) {
                logged.add("exception " + e.getMessage());
            }
        });

        Crisp.setLogLevel(Logger.Level.WARN);
        Crisp.log(Logger.Level.DEBUG, "test", "debug line");
        Crisp.log(Logger.Level.ERROR, "test", "error line");
        Crisp.logException("test", new IllegalStateException("boom"));
        Crisp.setLogLevel(Logger.Level.DEBUG);
        Crisp.log(Logger.Level.DEBUG, "test", "debug again");

        assertTrue(logged.contains("ERROR error line"));
        assertTrue(logged.contains("exception boom"));
        assertTrue(logged.contains("DEBUG debug again"));
        assertFalse(logged.contains("DEBUG debug line"));
    }
}
