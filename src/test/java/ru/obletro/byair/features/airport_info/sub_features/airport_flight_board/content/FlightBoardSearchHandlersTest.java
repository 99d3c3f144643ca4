package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent;

public class FlightBoardSearchHandlersTest {

    @Test
    public void typingSendsTheTextAndClearingSendsAnEmptyOne() {
        List<AirportFlightBoardViewOutEvent> sent = new ArrayList<>();
        new SearchTextHandler(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }).invoke("SU 100");
        new SearchClearHandler(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }).invoke();
        new EmptyEventHandler(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }).invoke();

        assertEquals("SU 100", ((AirportFlightBoardViewOutEvent.SearchTextChange) sent.get(0)).getText());
        assertEquals("", ((AirportFlightBoardViewOutEvent.SearchTextChange) sent.get(1)).getText());
        assertTrue(sent.get(2) instanceof AirportFlightBoardViewOutEvent.Retry);
    }
}
