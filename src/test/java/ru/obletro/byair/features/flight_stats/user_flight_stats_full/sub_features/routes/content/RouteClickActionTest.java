package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent;
import unnamed.FilterListItem;
import unnamed.FlightStatsRouteState;

public class RouteClickActionTest {

    @Test
    public void aRouteClickSendsTheIdOfTheRowsRoute() {
        List<UserFlightStatsFullRoutesViewOutEvent> sent = new ArrayList<>();
        FilterListItem.RouteItem row = new FilterListItem.RouteItem(
                new FlightStatsRouteState(42L, "svo", "led", 0.5f, "12"));

        new RouteClickAction(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }, row).invoke();

        assertEquals(1, sent.size());
        assertEquals(42L, ((UserFlightStatsFullRoutesViewOutEvent.RouteClicked) sent.get(0)).getId());
    }
}
