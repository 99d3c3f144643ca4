package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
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

import unnamed.AnalyticsScreen;
import unnamed.FlightDetailsEffect;
import unnamed.FlightDetailsEvent;
import unnamed.FlightDetailsStateBuilder;
import unnamed.FlightDetailsStore;
import unnamed.FlightDetailsStoreMessages;
import unnamed.FlightDetailsStoreReducer;
import unnamed.FlightDetailsViewState;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The flight page's reading: a failed first reading shows the error block, whose retry reads
 * again (loading); a read flight shows; a failure once a flight shows keeps it and is told as an
 * error.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsStoreTest {

    @Test
    public void aFailedReadingShowsTheErrorBlockOnlyWhenNoFlightShows() throws InterruptedException {
        FlightDetailsStateBuilder builder = new FlightDetailsStateBuilder(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        FlightDetailsStore store = new FlightDetailsStore(builder, new FlightDetailsStoreReducer(builder), Collections.emptyList());
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        store.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(new RequestResult.Failure(new IllegalStateException("offline"))));
        assertTrue(store.getState().getValue() instanceof FlightDetailsViewState.Failed);

        store.dispatch(new FlightDetailsStoreMessages.Message.Ui(new FlightDetailsEvent.Reload()));
        assertSame(FlightDetailsViewState.Loading.INSTANCE, store.getState().getValue());

        store.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(
                new RequestResult.Success<>(new Wrapper<>(FlightDetailsModuleTest.flight7(), WrapperState.Cached))));
        FlightDetailsViewState shown = store.getState().getValue();
        assertTrue(shown instanceof FlightDetailsViewState.Data);
        IllegalStateException offline = new IllegalStateException("offline again");
        store.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(new RequestResult.Failure(offline)));
        assertSame(shown, store.getState().getValue());

        List<Object> news = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), 1), new ArrayList<>(), c));
        assertSame(offline, ((FlightDetailsEffect.Error) news.get(0)).getError());
    }
}
