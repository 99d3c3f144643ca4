package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.content.FilterChangeHandler;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content.CountryFilterHandler;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content.FilterSelectionAdapter;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent;
import unnamed.FilterItemState;
import unnamed.UserFlightStatsFullAirlinesViewOutEvent;
import unnamed.UserFlightStatsFullCountriesViewOutEvent;

public class YearFilterEventsTest {

    @Test
    public void routesFilterSendsTheYearOrTheAllYearsFlag() {
        List<UserFlightStatsFullRoutesViewOutEvent> sent = new ArrayList<>();
        FilterSelectionAdapter adapter = new FilterSelectionAdapter(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        });

        adapter.invoke(new FilterItemState.SelectedYearSpecific(2023));
        adapter.invoke(FilterItemState.SelectedFilterOption.INSTANCE);

        UserFlightStatsFullRoutesViewOutEvent.FilterChanged year = (UserFlightStatsFullRoutesViewOutEvent.FilterChanged) sent.get(0);
        assertEquals(2023, year.getYear());
        assertFalse(year.isAllYears());
        UserFlightStatsFullRoutesViewOutEvent.FilterChanged all = (UserFlightStatsFullRoutesViewOutEvent.FilterChanged) sent.get(1);
        assertTrue(all.isAllYears());
    }

    @Test
    public void countriesAndAirlinesFiltersCarryTheSameYear() {
        List<Object> sent = new ArrayList<>();
        new CountryFilterHandler(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }).invoke(new FilterItemState.SelectedYearSpecific(2019));
        new FilterChangeHandler(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }).invoke(new FilterItemState.SelectedYearSpecific(2019));

        UserFlightStatsFullCountriesViewOutEvent.YearSelected countries = (UserFlightStatsFullCountriesViewOutEvent.YearSelected) sent.get(0);
        assertEquals(2019, countries.getYear());
        assertFalse(countries.isAllYears());
        UserFlightStatsFullAirlinesViewOutEvent.FilterChanged airlines = (UserFlightStatsFullAirlinesViewOutEvent.FilterChanged) sent.get(1);
        assertEquals(2019, airlines.getId());
        assertFalse(airlines.getAll());
    }
}
