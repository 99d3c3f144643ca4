package ru.obletro.byair.features.flight_compensations.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.user.CompensationFlightInfo;
import ru.obletro.domain.user.CurrencyInfo;
import unnamed.CompensationEvent;
import unnamed.CompensationEventMapper;
import unnamed.CompensationListItem;
import unnamed.CompensationStateBuilder;
import unnamed.CompensationStore;
import unnamed.FilterChange;
import unnamed.FilterType;
import unnamed.FlightCompensationsEvent;
import unnamed.FlightCompensationsState;
import unnamed.FlightCompensationsViewEvent;
import unnamed.RequestResult;
import unnamed.SelectedFilter;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The compensations list's filter chips: the primary chip's tap (as the list's mapper gives it)
 * keeps the flights under review, the claim chip the claimed ones, and a second tap on the chosen
 * chip shows all flights again.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightCompensationsFilterTest {

    private static CompensationFlightInfo.FlightInfo flight(long id, CompensationFlightInfo.FlightInfo.Type type) {
        return new CompensationFlightInfo.FlightInfo(id, LocalDate.of(2026, 5, 1), "XY" + id, "Riga", 250,
                new CurrencyInfo("EUR", "€", "", ""), "https://flights.example/c/" + id,
                new BriefAirlineInfo(1L, "Air", null, "XY"), type, new CompensationFlightInfo.ConfirmationType.ByTimer(30));
    }

    private static List<Object> cardIds(CompensationStore store) {
        List<Object> ids = new ArrayList<>();
        for (CompensationListItem item : ((FlightCompensationsState.Data) store.getState().getValue()).getItems()) {
            if (item instanceof CompensationListItem.Card) ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void theChipsFilterTheListAndASecondTapShowsAll() {
        CompensationStateBuilder builder = new CompensationStateBuilder();
        CompensationStore store = new CompensationStore(builder,
                new FlightCompensationsReducer(builder, RuntimeEnvironment.getApplication().getResources()),
                Collections.emptyList());
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        store.dispatch(new CompensationEvent.Loaded(new RequestResult.Success<>(new Wrapper<>(new CompensationFlightInfo(Arrays.asList(
                flight(1, CompensationFlightInfo.FlightInfo.Type.Claimed),
                flight(2, CompensationFlightInfo.FlightInfo.Type.Review),
                flight(3, CompensationFlightInfo.FlightInfo.Type.Claimed))), WrapperState.Loaded))));

        FlightCompensationsViewEvent.FilterSelected primary = (FlightCompensationsViewEvent.FilterSelected) new CompensationEventMapper()
                .map(new FlightCompensationsEvent.FilterClick(new FilterChange.Toggle(new FilterType.Primary())));
        assertTrue(primary.getFilter() instanceof SelectedFilter.Review);
        store.dispatch(new CompensationEvent.View.FilterSelected(primary.getFilter()));
        assertEquals(Collections.singletonList(2L), cardIds(store));
        CompensationListItem.Filters chips = (CompensationListItem.Filters) ((FlightCompensationsState.Data) store.getState().getValue()).getItems().get(0);
        assertTrue(chips.getConfig().getOptions().get(0).isSelected());
        assertEquals(1, chips.getFirstCount());
        assertEquals(2, chips.getSecondCount());

        store.dispatch(new CompensationEvent.View.FilterSelected(new SelectedFilter.Claimed()));
        assertEquals(Arrays.asList(1L, 3L), cardIds(store));

        store.dispatch(new CompensationEvent.View.FilterSelected(new SelectedFilter.Claimed()));
        assertEquals(Arrays.asList(2L, 1L, 3L), cardIds(store));
    }
}
