package com.norraren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;

import crisp.ChatServer;
import im.crisp.client.R;
import im.crisp.client.SilentChatServer;
import im.crisp.client.external.ChatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.nio.file.Path;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app on a phone of 360 x 740 dp, from its start against the backend's stand-in, followed by real touches as a new
 * user's: the main tabs, the settings tab's sign-up sheet and its support page. On each screen every control that can
 * be tapped has a size and lies on the screen (or in a list that scrolls it there), and each touch reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = Start.FusedLocation.class)
public class SmallPhoneWalkTest {

    @Rule
    public final ExternalResource chatServer = new ExternalResource() {
        private ChatServer server;

        @Override
        protected void before() throws Throwable {
            server = new ChatServer(Path.of("stubs/crisp/website.json")).start(0);
            SilentChatServer.pointAt(server.settingsUrl());
        }

        @Override
        protected void after() {
            SilentChatServer.pointAt(null);
            try {
                server.close();
            } catch (java.io.IOException ignored) {
            }
        }
    };

    private static server.Backend backend;
    private static billing.Billing billing;
    private static String baseUrl;
    private static String billingUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new server.Backend(Path.of("stubs/server/world.json"), Clock.systemUTC());
        int port = backend.start(0);
        baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://localhost:" + port + "/");
        billing = new billing.Billing();
        billingUrl = System.getProperty("billing.base.url");
        System.setProperty("billing.base.url", "http://localhost:" + billing.start(0) + "/");
    }

    @AfterClass
    public static void restore() {
        backend.stop();
        billing.stop();
        if (baseUrl == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", baseUrl);
        if (billingUrl == null) System.clearProperty("billing.base.url");
        else System.setProperty("billing.base.url", billingUrl);
    }

    @Test
    public void eachControlOnTheWayInIsOnTheScreenAndTakesATouch() throws Exception {
        Activity activity = Start.launch();
        Start.pass(5000);
        usable("the what's-new sheet");
        activity.onBackPressed();
        Start.pass(1500);

        usable("the my flights tab");
        touch("Find a flight", "Airline or airport");
        usable("the flights search");
        activity.onBackPressed();
        Start.pass(1500);
        touch("Import flights", "Quick scan");
        usable("the import screen");
        activity.onBackPressed();
        Start.pass(1500);
        List<SemanticsNode> tabs = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (clickable(node) && node.getBoundsInWindow().getTop() > activity.getWindow().getDecorView().getHeight() * 0.8f) tabs.add(node);
        }
        tabs.sort(Comparator.comparing(node -> node.getBoundsInWindow().getLeft()));
        assertEquals("the bottom bar's tabs", 4, tabs.size());
        View bar = activity.getWindow().getDecorView();
        touch(tabs.get(1), bar, "Add a friend");
        usable("the friends tab");
        touch(tabs.get(2), bar, "All");
        usable("the airports tab");
        touch(tabs.get(3), bar, "Account");
        usable("the settings tab");
        touch("Account", "Continue with email");
        usable("the sign-up sheet");
        activity.onBackPressed();
        Start.pass(1500);
        swipeUp(bar);
        touch("Support", "Chat with support");
        usable("the support page");
        touch("Chat with support", "Chat with support");
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View loaded = chat.findViewById(R.id.crisp_sdk_content_loaded);
        for (int i = 0; i < 100 && !loaded.isShown(); i++) Start.pass(100);
        assertTrue("the chat loads", loaded.isShown());
        usable("the chat", chat.getWindow().getDecorView(), chat.getWindow().getDecorView());
        touch(chat.findViewById(R.id.crisp_sdk_smiley_button));
        usable("the chat's smileys", chat.getWindow().getDecorView(), chat.getWindow().getDecorView());
        assertTrue("the smileys' touch opens the media card", chat.findViewById(R.id.crisp_sdk_media_gifs_button).isShown());
        touch(chat.findViewById(R.id.crisp_sdk_card_overlay));
        assertTrue("a touch above the card closes it", !chat.findViewById(R.id.crisp_sdk_fragment_media_placeholder).isShown());
    }

    /** Fails where a shown view that takes a tap is 0 px, or off the window and in no list that scrolls it there. */
    private static void usable(String screen, View view, View window) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            String what = screen + ": " + name + " at " + at[0] + "," + at[1];
            assertTrue(what + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            boolean on = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
            boolean scrolls = false;
            for (ViewParent up = view.getParent(); up instanceof View v; up = v.getParent()) scrolls |= v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1);
            assertTrue(what + " is off the screen", on || scrolls);
        }
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) usable(screen, group.getChildAt(i), window);
    }

    /** A real touch at the centre of a view. */
    private static void touch(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touchAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Fails where a control that can be tapped is 0 px, or off the window and in no list that scrolls it there. */
    private static void usable(String screen) {
        for (ViewRootForTest root : roots()) {
            View window = root.getView().getRootView();
            for (SemanticsNode node : nodes(root)) {
                if (!clickable(node)) continue;
                Rect b = node.getBoundsInWindow();
                String what = screen + ": '" + label(node) + "' at " + b;
                assertTrue(what + " is 0 px", b.getWidth() > 0 && b.getHeight() > 0);
                boolean on = b.getLeft() >= 0 && b.getTop() >= 0 && b.getRight() <= window.getWidth() && b.getBottom() <= window.getHeight();
                assertTrue(what + " is off the screen", on || scrolled(node));
            }
        }
    }

    /** A real touch at the centre of the node that shows text, which has to bring up a node that shows next. */
    private static void touch(String text, String next) throws InterruptedException {
        for (ViewRootForTest root : roots()) {
            for (SemanticsNode node : nodes(root)) {
                if (clickable(node) && label(node).contains(text)) {
                    touch(node, root.getView().getRootView(), next);
                    return;
                }
            }
        }
        fail("nothing that takes a tap shows '" + text + "'");
    }

    private static void touch(SemanticsNode node, View window, String next) throws InterruptedException {
        Rect b = node.getBoundsInWindow();
        touchAt(window, b.getLeft() + b.getWidth() / 2, b.getTop() + b.getHeight() / 2);
        shows(next);
    }

    private static void touchAt(View window, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            Start.pass(50);
        }
    }

    /** Waits up to five seconds for a node that shows text. */
    private static void shows(String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Start.pass(100);

            for (SemanticsNode shown : nodes()) if (label(shown).contains(text)) return;
        }
        List<String> shown = new ArrayList<>();
        for (SemanticsNode on : nodes()) shown.add(label(on));
        fail("no '" + text + "' shows, but " + shown);
    }

    /** A finger's swipe up the middle of the window, from its lower to its upper third, as a user scrolls a list. */
    private static void swipeUp(View window) throws InterruptedException {
        float x = window.getWidth() / 2f, from = window.getHeight() * 2 / 3f, to = window.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, from + (to - from) * step / 10, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            Start.pass(16);
        }
        Start.pass(1000);
    }

    private static boolean clickable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    private static boolean scrolled(SemanticsNode node) {
        for (SemanticsNode up = node.getParent(); up != null; up = up.getParent()) {
            if (up.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                    || up.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) return true;
        }
        return false;
    }

    private static String label(SemanticsNode node) {
        StringBuilder s = new StringBuilder();
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString part : text) s.append(part.getText());
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null) for (String part : description) s.append(part);
        for (SemanticsNode child : node.getChildren()) s.append(' ').append(label(child));
        return s.toString().strip();
    }

    /** The Compose roots of the windows shown, the top window's first. */
    private static List<ViewRootForTest> roots() {
        List<ViewRootForTest> roots = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) if (window.isShown()) find(window, roots);
        java.util.Collections.reverse(roots);
        return roots;
    }

    private static void find(View view, List<ViewRootForTest> roots) {
        if (view instanceof ViewRootForTest root) roots.add(root);
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), roots);
    }

    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots()) nodes.addAll(nodes(root));
        return nodes;
    }

    private static List<SemanticsNode> nodes(ViewRootForTest root) {
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        List<SemanticsNode> todo = new ArrayList<>(List.of(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        while (!todo.isEmpty()) {
            SemanticsNode node = todo.remove(0);
            nodes.add(node);
            todo.addAll(node.getChildren());
        }
        return nodes;
    }
}
