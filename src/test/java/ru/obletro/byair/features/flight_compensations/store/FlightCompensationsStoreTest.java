package ru.obletro.byair.features.flight_compensations.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.user.CompensationFlightInfo;
import ru.obletro.domain.user.CurrencyInfo;
import unnamed.CompensationEvent;
import unnamed.CompensationListItem;
import unnamed.CompensationSideEffect;
import unnamed.CompensationStateBuilder;
import unnamed.CompensationStore;
import unnamed.FlightCompensationsState;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The compensations store's reading: a failed reading shows the error only when no list is shown
 * (and is told as news either way); a list puts the flights under review first.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightCompensationsStoreTest {

    private static CompensationFlightInfo.FlightInfo flight(long id, CompensationFlightInfo.FlightInfo.Type type) {
        return new CompensationFlightInfo.FlightInfo(id, LocalDate.of(2026, 5, 1), "XY" + id, "Riga", 250,
                new CurrencyInfo("EUR", "€", "", ""), "https://flights.example/c/" + id,
                new BriefAirlineInfo(1L, "Air", null, "XY"), type, new CompensationFlightInfo.ConfirmationType.ByTimer(30));
    }

    @Test
    public void aFailedReadingKeepsAShownListAndIsToldAsNews() throws InterruptedException {
        CompensationStateBuilder builder = new CompensationStateBuilder();
        CompensationStore store = new CompensationStore(builder, new FlightCompensationsReducer(builder, RuntimeEnvironment.getApplication().getResources()), Collections.emptyList());
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        store.dispatch(new CompensationEvent.Loaded(new RequestResult.Failure(new IllegalStateException("offline"))));
        assertTrue(store.getState().getValue() instanceof FlightCompensationsState.Error);

        CompensationFlightInfo info = new CompensationFlightInfo(Arrays.asList(
                flight(1, CompensationFlightInfo.FlightInfo.Type.Claimed),
                flight(2, CompensationFlightInfo.FlightInfo.Type.Review)));
        store.dispatch(new CompensationEvent.Loaded(new RequestResult.Success<>(new Wrapper<>(info, WrapperState.Loaded))));
        FlightCompensationsState.Data data = (FlightCompensationsState.Data) store.getState().getValue();
        // The filter chips come first, then the cards.
        CompensationListItem.Card first = (CompensationListItem.Card) data.getItems().get(1);
        assertEquals(2L, first.getId());
        assertEquals(CompensationListItem.Card.Category.Review, first.getCategory());

        store.dispatch(new CompensationEvent.Loaded(new RequestResult.Failure(new IllegalStateException("offline"))));
        assertTrue(store.getState().getValue() == data);

        List<Object> news = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), 2), new ArrayList<>(), c));
        assertTrue(news.get(0) instanceof CompensationSideEffect.ShowError);
        assertTrue(news.get(1) instanceof CompensationSideEffect.ShowError);
    }
}
