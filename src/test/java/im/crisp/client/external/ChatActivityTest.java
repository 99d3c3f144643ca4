package im.crisp.client.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import im.crisp.client.R;
import im.crisp.client.SilentChatServer;
import im.crisp.client.external.data.message.Message;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.helpdesk.HelpdeskFragment;
import im.crisp.client.internal.ui.fragment.ChatContainerFragment;
import im.crisp.client.internal.ui.fragment.ContainerFragment;
import im.crisp.client.internal.ui.fragment.HeaderFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Rule
    public final SilentChatServer chatServer = new SilentChatServer();

    private final List<String> heard = new ArrayList<>();

    private final EventsCallback callback = new EventsCallback() {
        @Override
        public void onSessionLoaded(@NonNull String sessionId) {
        }

        @Override
        public void onChatOpened() {
            heard.add("opened");
        }

        @Override
        public void onChatClosed() {
            heard.add("closed");
        }

        @Override
        public void onMessageSent(@NonNull Message message) {
        }

        @Override
        public void onMessageReceived(@NonNull Message message) {
        }

        @Override
        public void onNotificationReceived(@NonNull Map<String, String> data) {
        }
    };

    @After
    public void tearDown() {
        Crisp.removeCallback(callback);
    }

    @Test
    public void theChatOpensWithItsHeaderAndChatPaneAndClosesWithTheActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, "website-chat");
        Crisp.addCallback(callback);

        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ChatActivity activity = controller.get();

        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.crisp_sdk_chat_container);
        assertTrue(container instanceof ContainerFragment);
        FragmentManager children = container.getChildFragmentManager();
        assertTrue(children.findFragmentById(R.id.crisp_sdk_fragment_header_placeholder) instanceof HeaderFragment);
        Fragment helpdesk = children.findFragmentByTag("im.crisp.client.helpdesk");
        assertTrue(helpdesk instanceof HelpdeskFragment);
        assertTrue(helpdesk.isHidden());
        Fragment chat = children.findFragmentByTag("im.crisp.client.chat");
        assertTrue(chat instanceof ChatContainerFragment);
        assertTrue(chat.isVisible());
        // With no session from the server yet, the container shows its loading state.
        assertEquals(View.VISIBLE, container.requireView().findViewById(R.id.crisp_sdk_content_loading).getVisibility());
        assertEquals(View.GONE, container.requireView().findViewById(R.id.crisp_sdk_content_loaded).getVisibility());

        controller.pause().stop();
        activity.finish();
        controller.destroy();

        assertEquals(List.of("opened", "closed"), heard);
    }

    @Test
    public void theHeadersCloseButtonClosesTheChatOnce() {
        Crisp.configure(RuntimeEnvironment.getApplication(), "website-header-close");
        Crisp.addCallback(callback);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();

        controller.get().findViewById(R.id.crisp_sdk_header_close_button).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        assertEquals(List.of("opened", "closed"), heard);
    }

    @Test
    public void theChatsRequestsSwitchItsPanes() {
        Crisp.configure(RuntimeEnvironment.getApplication(), "website-panes");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.crisp_sdk_chat_container);
        FragmentManager children = container.getChildFragmentManager();
        ChatContainerFragment chat = (ChatContainerFragment) children.findFragmentByTag("im.crisp.client.chat");
        Fragment helpdesk = children.findFragmentByTag("im.crisp.client.helpdesk");

        // A page asked by a message opens over the chat, its title in the header.
        CrispClient.getInstance().openFrame("Terms", "https://example.com/terms");
        ShadowLooper.idleMainLooper();
        assertTrue(chat.hasWebViewShown());
        assertEquals("Terms", ((TextView) container.requireView().findViewById(R.id.crisp_sdk_header_webview_title)).getText().toString());
        assertEquals(View.VISIBLE, container.requireView().findViewById(R.id.crisp_sdk_header_webview).getVisibility());

        // Back from the page: the main chat again, the header back to its navigation.
        CrispClient.getInstance().navigateBack();
        ShadowLooper.idleMainLooper();
        assertFalse(chat.isWebViewVisible());
        assertEquals(View.GONE, container.requireView().findViewById(R.id.crisp_sdk_header_webview).getVisibility());

        // The helpdesk takes the chat's place.
        CrispClient.getInstance().openHelpdeskSearch();
        ShadowLooper.idleMainLooper();
        assertTrue(helpdesk.isVisible());
        assertTrue(chat.isHidden());

        controller.pause().stop().destroy();
    }

    @Test
    public void theDeadBannerShowsOnlyForASessionDeadForMoreThanThreeMinutes() {
        assertEquals(View.VISIBLE, deadBannerVisibility("website-dead-4", 4));
        assertEquals(View.GONE, deadBannerVisibility("website-dead-2", 2));
    }

    private int deadBannerVisibility(String website, int deadMinutes) {
        Context context = RuntimeEnvironment.getApplication();
        Crisp.configure(context, website);
        SessionManager sessionManager = SessionManager.getInstance(context);
        assertTrue(sessionManager.saveSettings(GsonProvider.getGson().fromJson(
                "{\"website\":\"Norraren\",\"channels\":{},\"settings\":{\"status_health_dead\":true,\"color_theme\":\"blue\",\"allowed_pages\":[],\"blocked_countries\":[],\"blocked_ips\":[],\"blocked_locales\":[],\"blocked_pages\":[]},\"plugins\":{}}", SettingsEvent.class)));
        long since = System.currentTimeMillis() - deadMinutes * 60_000L;
        assertTrue(sessionManager.saveSession(GsonProvider.getGson().fromJson(
                "{\"session_id\":\"session-dead\",\"storage\":{\"state\":{}},\"status\":{\"health\":\"dead\",\"since\":" + since + "}}",
                SessionJoinedEvent.class)));

        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();
        int visibility = controller.get().findViewById(R.id.crisp_sdk_banner_dead).getVisibility();
        controller.pause().stop().destroy();
        return visibility;
    }
}
