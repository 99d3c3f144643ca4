package ru.obletro.byair.core.ui.flight;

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
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.obletro.common_ui.DelayStatus;
import ru.obletro.common_ui.FlightStatusLabelState;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightTimelineState;
import unnamed.AirportInfo;
import unnamed.AirportsInfoState;
import unnamed.FlightCardState;
import unnamed.FlightCardTimeInfoPartState;
import unnamed.FlightTimeInfoState;

/** The flight card: a tap reaches its caller, and a diverted arrival shows the airport it went to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FlightCardTest {

    private int clicks;

    private RootForTest show(FlightCardState state) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightCardKt.FlightCard(state, () -> {
                clicks++;
                return Unit.INSTANCE;
            }, Modifier.Companion, null, null, null, null, composer, 0, 0b1111000);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return findRoot(activity.findViewById(android.R.id.content));
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> clickable, List<String> texts) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable.add(node);
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, clickable, texts);
    }

    private static FlightCardState state(AirportFlightStatus status, AirportInfo arrival) {
        AirportInfo departure = new AirportInfo("LED", "Saint Petersburg", false, null);
        return new FlightCardState("SU 10", "Aeroflot", status,
                new AirportsInfoState(departure, arrival, status),
                new FlightTimeInfoState(
                        new FlightCardTimeInfoPartState(new DelayStatus.NoDelay("10:00"), 0),
                        new FlightCardTimeInfoPartState(new DelayStatus.DelayedWithValue("23:30", "00:40", "1h 10m", "2 Mar"), 1)),
                null, FlightCardState.TimeState.UnknownState.INSTANCE,
                FlightStatusLabelState.Companion.create(FlightTimelineState.Unknown.INSTANCE), null);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aTapOnTheCardReachesItsCallerAndTheArrivalShowsItsNextDay() {
        RootForTest root = show(state(AirportFlightStatus.EnRoute.INSTANCE, new AirportInfo("SVO", "Moscow", false, null)));
        List<SemanticsNode> clickable = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), clickable, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("SU 10", "LED", "SVO", "10:00", "23:30", "00:40", "+1")));

        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                clickable.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks);
    }

    @Test
    public void aDivertedArrivalShowsTheAirportItWentTo() {
        RootForTest root = show(state(new AirportFlightStatus.Diverted(null), new AirportInfo("SVO", "Moscow", true, "VKO")));
        List<SemanticsNode> clickable = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), clickable, texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("SVO", "VKO")));
    }
}
