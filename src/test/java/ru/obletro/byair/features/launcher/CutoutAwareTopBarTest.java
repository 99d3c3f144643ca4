package ru.obletro.byair.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h891dp-xhdpi")
public class CutoutAwareTopBarTest {

    private final List<String> placements = new ArrayList<>();

    private ComponentActivity activity;

    private final Timber.Tree log = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (message.startsWith("Text placement: ")) {
                placements.add(message.substring("Text placement: ".length()));
            }
        }
    };

    // A status bar 1080px wide (540dp), with display cutouts at the given left/right edges.
    private String placementBeside(int... edges) {
        placements.clear();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        View statusBarHost = new View(activity) {
            @Override
            public WindowInsets getRootWindowInsets() {
                List<Rect> rects = new ArrayList<>();
                for (int i = 0; i < edges.length; i += 2) {
                    rects.add(new Rect(edges[i], 0, edges[i + 1], 60));
                }
                DisplayCutout cutout = rects.size() == 1
                        ? new DisplayCutout(Insets.of(0, 60, 0, 0), null, rects.get(0), null, null)
                        : new DisplayCutout(Insets.of(0, 60, 0, 0), rects.get(0), null, rects.get(1), null);
                return new WindowInsets.Builder().setDisplayCutout(cutout).build();
            }
        };
        statusBarHost.layout(0, 0, 1080, 60);
        Timber.plant(log);
        try {
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                CompositionLocalKt.CompositionLocalProvider(
                        AndroidCompositionLocals_androidKt.getLocalView().provides(statusBarHost),
                        (inner, innerChanged) -> {
                            CutoutAwareTopBarKt.CutoutAwareTopBar(inner, 0);
                            return Unit.INSTANCE;
                        },
                        composer, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Timber.uproot(log);
        }
        return placements.get(placements.size() - 1);
    }

    @Test
    public void theBannerTakesTheRightmostWideEnoughFreeSpanOrHidesWhenNoneIsFree() {
        // One cutout at 500..580px: both free spans are 100px or wider, the later one wins.
        assertEquals("BannerPlacement(offset=290.0.dp, width=250.0.dp, placement=Right)", placementBeside(500, 580));
        // One cutout from 400px to the right edge: the span left of it ends before the middle.
        assertEquals("BannerPlacement(offset=0.0.dp, width=200.0.dp, placement=Left)", placementBeside(400, 1080));
        // Only a 60px span is left beside the cutout: too narrow, but the widest there is.
        assertEquals("BannerPlacement(offset=0.0.dp, width=30.0.dp, placement=Left)", placementBeside(60, 1080));
        // Cutouts that meet in the middle cover the whole bar: no banner.
        assertEquals("null", placementBeside(0, 540, 540, 1080));
    }

    @Test
    public void theBannerIsSizedToItsFreeSpan() {
        // Only 200px (100dp) are free left of the cutout: the banner takes that width, and its
        // text ellipsizes inside it instead of running over the cutout.
        assertEquals("BannerPlacement(offset=0.0.dp, width=100.0.dp, placement=Left)", placementBeside(200, 1080));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int textWidth = widestText(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertTrue("text " + textWidth + "px wide", textWidth > 0 && textWidth <= 200);
    }

    @Test
    public void aBannerInASpanAcrossTheMiddleStaysInThatSpan() {
        // A corner cutout at 40..150px leaves 150..1080px free, a span across the middle: the
        // banner fills that span instead of being centred on the bar, over the cutout.
        assertEquals("BannerPlacement(offset=75.0.dp, width=465.0.dp, placement=Center)", placementBeside(40, 150));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        LayoutInfo banner = textNode(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode()).getLayoutInfo().getParentInfo();
        float left = Float.intBitsToFloat((int) (LayoutCoordinatesKt.positionInRoot(banner.getCoordinates()) >> 32));
        assertTrue("banner content from " + left + "px", left >= 150);
    }

    private static SemanticsNode textNode(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textNode(child);
            if (found != null) return found;
        }
        return null;
    }

    private static int widestText(SemanticsNode node) {
        int widest = node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) ? node.getLayoutInfo().getWidth() : 0;
        for (SemanticsNode child : node.getChildren()) widest = Math.max(widest, widestText(child));
        return widest;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
