package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardVm;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import unnamed.AirportFlightBoardDataState;
import unnamed.AirportFlightBoardStateBuilder;
import unnamed.FlightBoardListState;

/** The flight board draws its tabs and a day's flights; a flight's row sends its flight's id, number and date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AirportFlightBoardContentTest {

    private final List<AirportFlightBoardViewOutEvent> events = new ArrayList<>();

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFlightsRowSendsItsFlight() {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        AirportFlightBriefInfo flight = new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, LocalDate.of(2026, 12, 13), 11L, "1", "LHR", "JFK");
        AirportFlightBoardStateBuilder builder = GlobalContext.INSTANCE.get()
                .getOrCreateScope("board-content", new TypeQualifier(Reflection.getOrCreateKotlinClass(AirportFlightBoardVm.class)), null)
                .get(Reflection.getOrCreateKotlinClass(AirportFlightBoardStateBuilder.class), null, null);
        AirportFlightBoardDataState state = new AirportFlightBoardDataState.LoadedState(builder.buildProgressState(true),
                builder.buildContent(new FlightBoardListState.Loaded(List.of(flight)), ""), builder.buildTitle(), true, false);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AirportFlightBoardContentKt.AirportFlightBoardContent(state, event -> {
                events.add(event);
                return Unit.INSTANCE;
            }, Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(findRoot(activity.findViewById(android.R.id.content)).getSemanticsOwner().getUnmergedRootSemanticsNode(), clickable);
        for (SemanticsNode node : clickable) {
            ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            shadowOf(Looper.getMainLooper()).idle();
        }

        AirportFlightBoardViewOutEvent.FlightClick picked = (AirportFlightBoardViewOutEvent.FlightClick) events.stream()
                .filter(e -> e instanceof AirportFlightBoardViewOutEvent.FlightClick).findFirst().orElseThrow();
        assertEquals(11L, picked.getAirlineId());
        assertEquals("1", picked.getFlightNumber());
        assertEquals(LocalDate.of(2026, 12, 13), picked.getDate());
        assertTrue(events.contains(AirportFlightBoardViewOutEvent.BackClick.INSTANCE));
    }
}
