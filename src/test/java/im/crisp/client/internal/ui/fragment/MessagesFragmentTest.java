package im.crisp.client.internal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.SilentChatServer;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.data.message.content.AnimationContent;
import im.crisp.client.external.data.message.content.AudioContent;
import im.crisp.client.external.data.message.content.CarouselContent;
import im.crisp.client.external.data.message.content.FieldContent;
import im.crisp.client.external.data.message.content.FileContent;
import im.crisp.client.external.data.message.content.TextContent;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.serialization.GsonProvider;

import java.util.ArrayList;
import java.util.Arrays;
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
public class MessagesFragmentTest {

    @Rule
    public final SilentChatServer chatServer = new SilentChatServer();

    @Test
    public void eachKindOfMessageShowsInItsOwnRowUnderTheDaysDate() {
        Crisp.configure(RuntimeEnvironment.getApplication(), "website-messages");
        assertTrue(SessionManager.getInstance(RuntimeEnvironment.getApplication()).saveSession(GsonProvider.getGson()
                .fromJson("{\"session_id\":\"session-messages\",\"storage\":{\"state\":{}}}", SessionJoinedEvent.class)));
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ShadowLooper.idleMainLooper();

        CrispClient.getInstance().showMessages(Arrays.asList(
                new TextContent("Your gate changed"),
                new FileContent("boarding-pass.pdf", "https://example.com/boarding-pass.pdf", "application/pdf"),
                new AnimationContent("https://example.com/wave.gif", "image/gif"),
                new AudioContent("https://example.com/hello.mp3", "audio/mpeg", 3),
                new CarouselContent("Pick a seat", List.of(new CarouselContent.Target.Builder("Window seat", "By the window",
                        List.of(new CarouselContent.Target.Action("Choose", "https://example.com/seat"))).build())),
                new FieldContent.Builder("email", "Your email", "We reply there").build()));
        ShadowLooper.idleMainLooper();
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.crisp_sdk_chat_container);
        ContainerFragment.showLoadedFor((ContainerFragment) container);
        RecyclerView list = controller.get().findViewById(R.id.crisp_sdk_fragment_messages);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildViewHolder(list.getChildAt(i)).getClass().getSimpleName());
        }
        assertEquals(List.of("DateViewHolder", "TextMessageViewHolder", "FileViewHolder", "ImageMessageViewHolder",
                "AudioViewHolder", "CarouselMessageViewHolder", "InputViewHolder"), rows);
        TextView text = list.getChildAt(1).findViewById(R.id.crisp_sdk_message_text_text);
        assertEquals("Your gate changed", text.getText().toString());
        // The carousel's action row is the button its adapter casts it to, under the target's card.
        RecyclerView actions = list.getChildAt(5).findViewById(R.id.crisp_sdk_target_actions);
        assertEquals("Choose", ((TextView) actions.getChildAt(0)).getText().toString());

        controller.pause().stop().destroy();
    }

    @Test
    public void theOfflineBannerLiesOverTheTopOfTheListWhichItPadsByItsHeight() {
        Crisp.configure(RuntimeEnvironment.getApplication(), "website-offline");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup().visible();
        ShadowLooper.idleMainLooper();
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.crisp_sdk_chat_container);
        ContainerFragment.showLoadedFor((ContainerFragment) container);
        ShadowLooper.idleMainLooper();
        ChatMainFragment main = null;
        for (Fragment chat : container.getChildFragmentManager().getFragments()) {
            for (Fragment child : chat.getChildFragmentManager().getFragments()) {
                if (child instanceof ChatMainFragment) {
                    main = (ChatMainFragment) child;
                }
            }
        }

        main.setOfflineBannerVisible(true);
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1480);
        ShadowLooper.idleMainLooper();

        View banner = controller.get().findViewById(R.id.crisp_sdk_banner_offline);
        RecyclerView list = controller.get().findViewById(R.id.crisp_sdk_fragment_messages);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getTop(), ((View) list.getParent()).getTop());
        assertTrue(list.getPaddingTop() >= banner.getHeight());

        controller.pause().stop().destroy();
    }
}
