package ru.obletro.byair.features.add_manual_flight.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import unnamed.AddManualFlightViewEvent;

public class AddManualFlightCallbacksTest {

    private final List<AddManualFlightViewEvent> sent = new ArrayList<>();

    private Unit record(AddManualFlightViewEvent event) {
        sent.add(event);
        return Unit.INSTANCE;
    }

    @Test
    public void gateCallbacksSendTheTypedTextWithTheirSide() {
        new DepartureGateChangedAction(this::record).invoke("2024-05-01");
        new ArrivalGateChangedAction(this::record).invoke("2024-05-02");

        AddManualFlightViewEvent.GateChanged first = (AddManualFlightViewEvent.GateChanged) sent.get(0);
        AddManualFlightViewEvent.GateChanged second = (AddManualFlightViewEvent.GateChanged) sent.get(1);
        assertEquals("2024-05-01", first.getValue());
        assertTrue(first.isDeparture());
        assertEquals("2024-05-02", second.getValue());
        assertFalse(second.isDeparture());
    }

    @Test
    public void terminalCallbacksSendTheTypedTextWithTheirSide() {
        new DepartureTerminalChangedAction(this::record).invoke("SU100");
        new ArrivalTerminalChangedAction(this::record).invoke("12C");

        AddManualFlightViewEvent.TerminalChanged first = (AddManualFlightViewEvent.TerminalChanged) sent.get(0);
        AddManualFlightViewEvent.TerminalChanged second = (AddManualFlightViewEvent.TerminalChanged) sent.get(1);
        assertEquals("SU100", first.getValue());
        assertTrue(first.isDeparture());
        assertEquals("12C", second.getValue());
        assertFalse(second.isDeparture());
    }

    @Test
    public void departureDateAndTimeCallbacksAskForTheActualOrScheduledValue() {
        new ActualDepartureDateClickAction(this::record).invoke();
        new ScheduledDepartureDateClickAction(this::record).invoke();
        new ActualDepartureTimeClickAction(this::record).invoke();
        new ScheduledDepartureTimeClickAction(this::record).invoke();

        assertTrue(((AddManualFlightViewEvent.DepartureDateClick) sent.get(0)).getActual());
        assertFalse(((AddManualFlightViewEvent.DepartureDateClick) sent.get(1)).getActual());
        assertTrue(((AddManualFlightViewEvent.DepartureTimeClick) sent.get(2)).getActual());
        assertFalse(((AddManualFlightViewEvent.DepartureTimeClick) sent.get(3)).getActual());
    }
}
