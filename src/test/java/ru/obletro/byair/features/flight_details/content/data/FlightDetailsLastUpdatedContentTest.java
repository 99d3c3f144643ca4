package ru.obletro.byair.features.flight_details.content.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FlightDetailsEvent;
import unnamed.FlightPartState;

/**
 * The flight page's last-updated row opens its source in the browser only when it is clickable.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsLastUpdatedContentTest {

    private final List<FlightDetailsEvent> sent = new ArrayList<>();

    private List<Function0<Boolean>> draw(boolean clickable) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FlightPartState.LastUpdated row = new FlightPartState.LastUpdated("FlightAware, 5 min ago", clickable);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightDetailsLastUpdatedContentKt.FlightDetailsLastUpdatedContent(row, event -> {
                sent.add(event);
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        List<Function0<Boolean>> clicks = new ArrayList<>();
        collectClicks(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
        return clicks;
    }

    @Test
    public void aClickableRowSendsBrowserClickAndAPlainRowTakesNoTap() {
        List<Function0<Boolean>> clicks = draw(true);
        assertEquals(1, clicks.size());
        clicks.get(0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(FlightDetailsEvent.BrowserClick.INSTANCE), sent);

        assertTrue(draw(false).isEmpty());
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void collectClicks(SemanticsNode node, List<Function0<Boolean>> clicks) {
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null) {
            clicks.add(click.getAction());
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClicks(child, clicks);
        }
    }
}
