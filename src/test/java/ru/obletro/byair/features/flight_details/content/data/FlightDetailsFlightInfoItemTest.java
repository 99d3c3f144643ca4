package ru.obletro.byair.features.flight_details.content.data;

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
import androidx.compose.ui.semantics.SemanticsProperties;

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
import unnamed.FlightDetailsEvent;
import unnamed.FlightPartState;

/**
 * The flight page's flight card: when the flight info is not clickable, its airline and QR code
 * rows take no tap, while the rebook row and the booking rows still do.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsFlightInfoItemTest {

    private final List<FlightDetailsEvent> sent = new ArrayList<>();

    @Test
    public void aCardThatIsNotClickableStillRebooksAndOpensItsBookingRows() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FlightPartState.FlightInfo card = new FlightPartState.FlightInfo(
                new FlightPartState.FlightInfo.Details(null, false, "LX", "Swiss", "LX 1733", "QR", "CHF 20"),
                new FlightDetailsBookingDetailsState(R.drawable.ic_copy, new TextSource.StringSource("ABC123"), null, null, R.drawable.ic_copy),
                new FlightDetailsBookingDetailsState(R.drawable.ic_copy, new TextSource.StringSource("12A"), null, null, null));
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightDetailsFlightInfoItemKt.FlightDetailsFlightInfoItem(card, event -> {
                sent.add(event);
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        List<Function0<Boolean>> clicks = new ArrayList<>();
        collectEnabledClicks(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
        for (Function0<Boolean> click : clicks) {
            click.invoke();
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<Object> expected = List.of(FlightDetailsEvent.RebookClick.INSTANCE, FlightDetailsEvent.CopyPnrClick.INSTANCE,
                FlightDetailsEvent.OpenAirlineOnlineClick.INSTANCE, FlightDetailsEvent.DownloadEticketClick.INSTANCE,
                FlightDetailsEvent.BuySeatsClick.INSTANCE);
        assertEquals(expected, new ArrayList<Object>(sent));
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
    private static void collectEnabledClicks(SemanticsNode node, List<Function0<Boolean>> clicks) {
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            clicks.add(click.getAction());
        }
        for (SemanticsNode child : node.getChildren()) {
            collectEnabledClicks(child, clicks);
        }
    }
}
