package im.crisp.client.internal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.SilentChatServer;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.gallery.GalleryDialogFragment;
import im.crisp.client.internal.helpdesk.HelpdeskDetailFragment;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.serialization.GsonProvider;

import java.net.URL;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContainerFragmentTest {

    @Rule
    public final SilentChatServer chatServer = new SilentChatServer();

    @Test
    public void theCardsOpenAndCloseOnTheChatsRequests() {
        Crisp.configure(RuntimeEnvironment.getApplication(), "website-cards");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.crisp_sdk_chat_container);
        FragmentManager children = container.getChildFragmentManager();

        // The compose box's smiley and feedback buttons toggle their cards.
        CrispClient.getInstance().toggleSmileys(true);
        ShadowLooper.idleMainLooper();
        assertTrue(children.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder) instanceof MediaFragment);
        CrispClient.getInstance().toggleSmileys(true);
        ShadowLooper.idleMainLooper();
        assertNull(children.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder));
        CrispClient.getInstance().toggleFeedback(true);
        ShadowLooper.idleMainLooper();
        assertTrue(children.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder) instanceof FeedbackFragment);

        // The header's channels button lists the website's channels; picking one closes the list.
        List<ChannelsConfig.Channel> channels = GsonProvider.getGson()
                .fromJson("{\"email\":\"help@example.com\",\"phone\":\"+33100000000\"}", ChannelsConfig.class)
                .getChannels();
        CrispClient.getInstance().setChannels(channels);
        ShadowLooper.idleMainLooper();
        Fragment channelList = children.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);
        assertTrue(channelList instanceof ChannelsFragment);
        assertEquals(2, ((RecyclerView) channelList.requireView()).getAdapter().getItemCount());
        CrispClient.getInstance().onChannelSelected();
        ShadowLooper.idleMainLooper();
        assertNull(children.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder));

        // The game opens over the chat with no header.
        CrispClient.getInstance().onGamePossiblePicked();
        ShadowLooper.idleMainLooper();
        ChatContainerFragment chat = (ChatContainerFragment) children.findFragmentByTag("im.crisp.client.chat");
        assertTrue(chat.isWebViewVisible());
        assertFalse(chat.hasWebViewShown());
        assertEquals(View.GONE, children.findFragmentById(R.id.crisp_sdk_fragment_header_placeholder).requireView().getVisibility());

        controller.pause().stop().destroy();
    }

    @Test
    public void anAttachmentOpensInTheGalleryUntilClosedAndAnArticleInTheHelpdesk() throws Exception {
        Crisp.configure(RuntimeEnvironment.getApplication(), "website-gallery");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.crisp_sdk_chat_container);
        FragmentManager children = container.getChildFragmentManager();

        CrispClient.getInstance().openAttachment(new Attachment("bag.jpg", "image/jpeg", new URL("https://example.com/bag.jpg")));
        ShadowLooper.idleMainLooper();
        assertTrue(children.findFragmentByTag("im.crisp.client.gallery") instanceof GalleryDialogFragment);
        CrispClient.getInstance().closeGallery();
        ShadowLooper.idleMainLooper();
        assertNull(children.findFragmentByTag("im.crisp.client.gallery"));

        CrispClient.getInstance().openHelpdeskArticle(new VisitorInfo.VisitorField("lost-bag", "en", "Lost bag", "Baggage"));
        ShadowLooper.idleMainLooper();
        Fragment helpdesk = children.findFragmentByTag("im.crisp.client.helpdesk");
        assertTrue(helpdesk.isVisible());
        assertTrue(helpdesk.getChildFragmentManager().findFragmentByTag("im.crisp.client.helpdesk.detail") instanceof HelpdeskDetailFragment);

        controller.pause().stop().destroy();
    }
}
