package ru.obletro.byair.features.flight_details.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

import unnamed.FlightDetailsAction;

public class FlightDetailsCallbacksTest {

    /** A state whose handler is swapped after the callbacks are made, as on recomposition. */
    private static final class HandlerState<T> implements State<Function1<T, Unit>> {
        Function1<T, Unit> handler;

        @Override
        public Function1<T, Unit> getValue() {
            return handler;
        }
    }

    @Test
    public void expandAndCollapseSendTheirStateToTheLatestHandler() {
        HandlerState<FlightDetailsAction> state = new HandlerState<>();
        SendExpandActionCallback expand = new SendExpandActionCallback(state);
        SendCollapseActionCallback collapse = new SendCollapseActionCallback(state);
        List<FlightDetailsAction> stale = new ArrayList<>();
        List<FlightDetailsAction> latest = new ArrayList<>();
        state.handler = action -> { stale.add(action); return Unit.INSTANCE; };
        state.handler = action -> { latest.add(action); return Unit.INSTANCE; };

        expand.invoke();
        collapse.invoke();

        assertTrue(stale.isEmpty());
        assertEquals(2, latest.size());
        assertTrue(((FlightDetailsAction.ExpandedChanged) latest.get(0)).isExpanded());
        assertFalse(((FlightDetailsAction.ExpandedChanged) latest.get(1)).isExpanded());
    }
}
