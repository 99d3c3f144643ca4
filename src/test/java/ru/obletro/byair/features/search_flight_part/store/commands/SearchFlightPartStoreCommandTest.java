package ru.obletro.byair.features.search_flight_part.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchFlightPartStoreCommandTest {

    private static SearchFlightPartStoreCommand.Search.Start.Mode fromScreenMode(SearchFromMode mode) {
        return SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(mode);
    }

    @Test
    public void eachScreenModeSearchesItsOwnKindOfPart() {
        assertTrue(fromScreenMode(new SearchFromMode.ClosedState())
                instanceof SearchFlightPartStoreCommand.Search.Start.Mode.Airport);
        assertTrue(fromScreenMode(new SearchFromMode.IdleState())
                instanceof SearchFlightPartStoreCommand.Search.Start.Mode.Airline);
        assertTrue(fromScreenMode(new SearchFromMode.ReadyState())
                instanceof SearchFlightPartStoreCommand.Search.Start.Mode.AircraftModel);
    }

    @Test
    public void tailNumberSearchKeepsTheAirlineAndModelItNarrowsTo() {
        SearchFlightPartStoreCommand.Search.Start.Mode mode = fromScreenMode(new SearchFromMode.DateRange(7L, 42L));

        SearchFlightPartStoreCommand.Search.Start.Mode.AircraftTailNumber tail =
                (SearchFlightPartStoreCommand.Search.Start.Mode.AircraftTailNumber) mode;
        assertEquals(Long.valueOf(7L), tail.getAirlineId());
        assertEquals(Long.valueOf(42L), tail.getModelId());

        SearchFlightPartStoreCommand.Search.Start.Mode.AircraftTailNumber open =
                (SearchFlightPartStoreCommand.Search.Start.Mode.AircraftTailNumber)
                        fromScreenMode(new SearchFromMode.DateRange(null, null));
        assertNull(open.getAirlineId());
        assertNull(open.getModelId());
    }
}
