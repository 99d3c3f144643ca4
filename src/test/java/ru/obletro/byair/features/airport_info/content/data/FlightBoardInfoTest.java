package ru.obletro.byair.features.airport_info.content.data;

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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.airport_info.ui.FlightBriefModel;
import ru.obletro.common_ui.DelayInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.uikit.TextSource;

import unnamed.AirportInfoAction;
import unnamed.AirportScreenItem;
import unnamed.AppSectionControlState;
import unnamed.ButtonState;
import unnamed.FlightBoardItem;
import unnamed.SectionControlItem;

/**
 * The airport page's flight board card: a tapped flight reaches the store as that flight (its
 * airline, number, date and airports, in the order the reducer matches them), the button opens
 * the whole board and the section switch changes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBoardInfoTest {

    private final List<AirportInfoAction> sent = new ArrayList<>();

    private static AirportScreenItem.FlightBoard board() {
        FlightBriefModel cell = new FlightBriefModel(new DelayInfo.PlainText("12:20"), "London", "LGW", "LX1733",
                AirportFlightStatus.Scheduled.INSTANCE, null, FlightBriefModel.CornerStyle.All, false);
        return new AirportScreenItem.FlightBoard(
                new AppSectionControlState(new SectionControlItem(new TextSource.StringSource("Departures"), null),
                        new SectionControlItem(new TextSource.StringSource("Arrivals"), null), true),
                List.of(new FlightBoardItem(cell, 42L, "1733", LocalDate.of(2025, 7, 21), "ZRH", "LGW")),
                new ButtonState(new TextSource.StringSource("All flights")));
    }

    // Draws the card and taps each clickable part of it in order, top to bottom.
    private void tapEverything() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AirportScreenItem.FlightBoard board = board();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightBoardInfoKt.FlightBoardInfo(board, event -> {
                sent.add(event);
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        List<Function0<Boolean>> clicks = new ArrayList<>();
        collectClicks(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
        for (Function0<Boolean> click : clicks) {
            click.invoke();
            shadowOf(Looper.getMainLooper()).idle();
        }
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

    @Test
    public void aTappedFlightReachesTheStoreAsThatFlightAndTheButtonOpensTheBoard() {
        tapEverything();

        List<AirportInfoAction.FlightClicked> flights = new ArrayList<>();
        int allFlights = 0;
        for (AirportInfoAction action : sent) {
            if (action instanceof AirportInfoAction.FlightClicked) flights.add((AirportInfoAction.FlightClicked) action);
            if (action instanceof AirportInfoAction.AllFlightsClicked) allFlights++;
        }
        assertEquals(1, flights.size());
        AirportInfoAction.FlightClicked flight = flights.get(0);
        assertEquals(42L, flight.getFlightId());
        assertEquals("1733", flight.getFlightNumber());
        assertEquals(LocalDate.of(2025, 7, 21), flight.getDate());
        assertEquals("ZRH", flight.getDepartureCode());
        assertEquals("LGW", flight.getArrivalCode());
        assertEquals(1, allFlights);
    }

    @Test
    public void theSectionSwitchAsksForTheOtherList() {
        tapEverything();

        boolean arrivals = false;
        for (AirportInfoAction action : sent) {
            if (action instanceof AirportInfoAction.FlightsFilterChanged
                    && !((AirportInfoAction.FlightsFilterChanged) action).isEnabled()) {
                arrivals = true;
            }
        }
        assertTrue("sent: " + sent, arrivals);
    }
}
