package im.crisp.client.internal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;

import im.crisp.client.SilentChatServer;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.data.message.content.TextContent;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.event.SessionRequestPurgeEvent;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.serialization.GsonProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrispClientTest {

    @Rule
    public final SilentChatServer chatServer = new SilentChatServer();

    private final List<String> heard = new ArrayList<>();

    private final CrispClient.ChatEventListener listener = new CrispClient.ChatEventListener() {
        @Override
        public void onMessageReceived(@NonNull ChatMessage message) {
            heard.add("message " + message.getContent().toContent());
        }

        @Override
        public void onMessageSent(@NonNull ChatMessage message) {
            heard.add("sent");
        }

        @Override
        public void onMessageUpdated(@NonNull ChatMessage message) {
            heard.add(message.isDeliveryFailed() ? "failed" : "updated");
        }

        @Override
        public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {
            heard.add("channels " + channels.size());
        }

        @Override
        public void onFeedbackRequested() {
            heard.add("feedback");
        }

        @Override
        public void onMediaRequested() {
            heard.add("media");
        }

        @Override
        public void onChannelsClosed() {
            heard.add("channels closed");
        }

        @Override
        public void onSessionStateChanged(boolean loaded) {
            heard.add(loaded ? "loaded" : "reset");
        }
    };

    @After
    public void tearDown() {
        CrispClient.getInstance().removeEventListener(listener);
    }

    @Test
    public void shownMessagesAreStoredAsWebsiteMessagesAndAnnounced() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "website-2");
        SessionManager sessionManager = SessionManager.getInstance(context);
        assertTrue(sessionManager.saveSession(GsonProvider.getGson().fromJson(
                "{\"session_id\":\"session-1\",\"storage\":{}}", SessionJoinedEvent.class)));
        CrispClient.ChatManager().addEventListener(listener);

        CrispClient.ChatManager().showMessages(Collections.singletonList(new TextContent("Welcome aboard")));

        assertEquals(1, heard.size());
        assertTrue(heard.get(0).contains("Welcome aboard"));
        ChatMessage stored = sessionManager.getMessages().get(sessionManager.getMessages().size() - 1);
        assertTrue(stored.getUser().isWebsite());
    }

    @Test
    public void aPurgeResetsTheStoredSessionAndTellsTheListeners() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "website-3", "token-3");
        CrispClient.getInstance().addEventListener(listener);

        CrispClient.ChatManager().requestSessionPurge(new SessionRequestPurgeEvent());

        assertEquals(List.of("reset"), heard);
        assertEquals(null, SessionManager.getInstance(context).getSession());
    }

    @Test
    public void aMessageThatCannotBeSentStaysInTheChatMarkedAsFailed() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "website-4");
        SessionManager sessionManager = SessionManager.getInstance(context);
        assertTrue(sessionManager.saveSession(GsonProvider.getGson().fromJson(
                "{\"session_id\":\"session-4\",\"storage\":{}}", SessionJoinedEvent.class)));
        CrispClient.getInstance().addEventListener(listener);
        ChatMessage message = ChatMessage.ofContent(new im.crisp.client.internal.message.TextContent("Where is my bag?"));

        assertFalse(CrispClient.getChatManager().sendMessage(message));

        assertEquals(List.of("sent", "failed"), heard);
        ChatMessage stored = sessionManager.getMessage(message.getFingerprint());
        assertTrue(stored.isDeliveryFailed());
        assertFalse(stored.isDelivering());
    }

    @Test
    public void payloadsAreNotSentWithoutASocket() {
        assertFalse(CrispClient.ChatManager().setUserNickname("Ann"));
        assertFalse(CrispClient.ChatManager().setSessionString("plan", "pro"));
    }

    @Test
    public void theChannelListOpensWithACopyOfTheChannelsAndClosesWhenOneIsPicked() {
        CrispClient.getInstance().addEventListener(listener);
        List<ChannelsConfig.Channel> channels = GsonProvider.getGson()
                .fromJson("{\"email\":\"help@example.com\",\"phone\":\"+33100000000\"}", ChannelsConfig.class)
                .getChannels();

        CrispClient.getChatManager().setChannels(channels);
        channels.clear();
        CrispClient.getChatManager().onChannelSelected();

        assertEquals(List.of("channels 2", "channels closed"), heard);
    }

    @Test
    public void theDraftIsKeptInTheSessionsChatStateAndNotSentWithoutASocket() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "website-5");
        SessionManager sessionManager = SessionManager.getInstance(context);
        assertFalse(CrispClient.getChatManager().updateDraft("lost", false));
        assertTrue(sessionManager.saveSession(GsonProvider.getGson().fromJson(
                "{\"session_id\":\"session-5\",\"storage\":{\"state\":{}}}", SessionJoinedEvent.class)));

        assertTrue(CrispClient.getChatManager().updateDraft("Hello the", false));
        assertFalse(CrispClient.getChatManager().updateDraft("Hello there", true));
        assertEquals("Hello there", sessionManager.getSession().getStorageData().getTextarea());

        assertTrue(CrispClient.getChatManager().updateDraft(null, false));
        assertEquals("", sessionManager.getSession().getStorageData().getTextarea());
    }

    @Test
    public void aSessionWithManySyncedMessagesIsStoredAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "website-6");
        SessionManager sessionManager = SessionManager.getInstance(context);
        StringBuilder messages = new StringBuilder();
        for (int i = 1; i <= 1000; i++)
            messages.append(i > 1 ? "," : "").append("{\"fingerprint\":").append(i).append(",\"from\":\"operator\","
                    + "\"timestamp\":1700000000000,\"user\":{\"user_id\":\"u1\",\"nickname\":\"Ann\"},"
                    + "\"type\":\"text\",\"content\":\"Your flight to Lisbon boards at gate 12\",\"read\":true}");

        assertTrue(sessionManager.saveSession(GsonProvider.getGson().fromJson(
                "{\"session_id\":\"session-6\",\"storage\":{},\"sync\":{\"messages\":[" + messages + "]}}", SessionJoinedEvent.class)));

        assertEquals(1000, sessionManager.loadSession(true).getSyncMessages().size());
    }

    @Test
    public void aDismissedCardIsToggledOnlyWhenItWasShown() {
        CrispClient client = CrispClient.getInstance();
        client.setFeedbackShown(false);
        client.addEventListener(listener);

        client.setFeedbackShown(false);
        client.toggleFeedback(true);
        client.setFeedbackShown(true);
        client.setFeedbackShown(false);
        client.toggleSmileys(true);
        client.selectSmiley(im.crisp.client.internal.smiley.Smiley.SMILE);
        client.setMediaPickerVisible(false);

        assertEquals(List.of("feedback", "feedback", "media", "media"), heard);
    }
}
