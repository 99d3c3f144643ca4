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
    public void dateFieldCallbacksSendTheTypedTextWithTheirOwnFlag() {
        new NamedDTrueAction(this::record).invoke("2024-05-01");
        new NamedDFalseAction(this::record).invoke("2024-05-02");

        AddManualFlightViewEvent.NamedDateFalse first = (AddManualFlightViewEvent.NamedDateFalse) sent.get(0);
        AddManualFlightViewEvent.NamedDateFalse second = (AddManualFlightViewEvent.NamedDateFalse) sent.get(1);
        assertEquals("2024-05-01", first.getValue());
        assertTrue(first.getFlag());
        assertEquals("2024-05-02", second.getValue());
        assertFalse(second.getFlag());
    }

    @Test
    public void textFieldCallbacksSendTheTypedTextWithTheirOwnFlag() {
        new NamedUTrueAction(this::record).invoke("SU100");
        new NamedUFalseAction(this::record).invoke("12C");

        AddManualFlightViewEvent.NamedTextFalse first = (AddManualFlightViewEvent.NamedTextFalse) sent.get(0);
        AddManualFlightViewEvent.NamedTextFalse second = (AddManualFlightViewEvent.NamedTextFalse) sent.get(1);
        assertEquals("SU100", first.getValue());
        assertTrue(first.getFlag());
        assertEquals("12C", second.getValue());
        assertFalse(second.getFlag());
    }

    @Test
    public void panelCallbacksOpenAndCloseTheirOwnPanels() {
        new PanelTrueAction(this::record).invoke();
        new SendPFalseEventAction(this::record).invoke();
        new PanelTrueActionB(this::record).invoke();
        new SendQFalseEventAction(this::record).invoke();

        assertTrue(((AddManualFlightViewEvent.PanelTrue) sent.get(0)).getFlag());
        assertFalse(((AddManualFlightViewEvent.PanelTrue) sent.get(1)).getFlag());
        assertTrue(((AddManualFlightViewEvent.ExpandToggleEvent) sent.get(2)).getFlag());
        assertFalse(((AddManualFlightViewEvent.ExpandToggleEvent) sent.get(3)).getFlag());
    }
}
