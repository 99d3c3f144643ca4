package ru.obletro.byair.features.flight_details.content.data.booked_place;

import static org.junit.Assert.assertEquals;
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

import com.norraren.android.R;
import ru.obletro.uikit.TextSource;
import unnamed.FlightDetailsBookingDetailsState;

/**
 * The booking code row of the flight page has three click targets: the row, its copy icon and
 * its badge icon, each with its own callback.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsBookingDetailsTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void theRowTheCopyIconAndTheBadgeEachCallTheirOwnCallback() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FlightDetailsBookingDetailsState item = new FlightDetailsBookingDetailsState(R.drawable.ic_copy,
                new TextSource.StringSource("ABC123"), null, null, R.drawable.ic_copy);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightDetailsBookingDetailsKt.FlightDetailsBookingPNRDetails(item,
                    () -> record("row"), () -> record("badge"), () -> record("copy"), null, composer, 0, 16);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        List<Function0<Boolean>> clicks = new ArrayList<>();
        collectClicks(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
        for (Function0<Boolean> click : clicks) {
            click.invoke();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Top to bottom: the row, then the copy icon, then the badge icon drawn after it.
        assertEquals(List.of("row", "copy", "badge"), calls);
    }

    private Unit record(String call) {
        calls.add(call);
        return Unit.INSTANCE;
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
