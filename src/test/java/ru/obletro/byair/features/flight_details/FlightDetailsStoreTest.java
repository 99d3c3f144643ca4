package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsLoadFlightCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase;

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
 * error; a retry's load stops the earlier load's readings; a follow reads the flight again.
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

    @Test
    public void aFollowReadsTheFlightAgain() throws InterruptedException {
        List<FlightDetailsRepository.DetailsType> readings = Collections.synchronizedList(new ArrayList<>());
        FlightDetailsRepository repository = new FlightDetailsRepository() {
            @Override
            public Object getFlightDetails(FlightDetailsRepository.DetailsType type, long pollingIntervalMs, Continuation c) {
                readings.add(type);
                return FlowKt.emptyFlow();
            }

            @Override
            public Object insertOrUpdateFlightDetailsCache(FlightDetailsInfo details, Continuation c) {
                return Unit.INSTANCE;
            }

            @Override
            public Object updateFlightDetailsCache(long id, Function1 builder, Continuation c) {
                return Unit.INSTANCE;
            }
        };
        FlightDetailsStateBuilder builder = new FlightDetailsStateBuilder(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        FlightDetailsStore store = new FlightDetailsStore(builder, new FlightDetailsStoreReducer(builder),
                Collections.singletonList(new FlightDetailsLoadFlightCommandHandler(new GetFlightDetailsUseCase(repository))));
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        store.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(
                new RequestResult.Success<>(new Wrapper<>(FlightDetailsModuleTest.flight7(), WrapperState.Cached))));
        assertEquals(1, readings.size());

        store.dispatch(new FlightDetailsStoreMessages.Message.Completed(new RequestResult.Failure(new IllegalStateException("offline"))));
        assertEquals(1, readings.size());
        // The server's details of a followed flight carry what the cached ones lack (its documents).
        store.dispatch(new FlightDetailsStoreMessages.Message.Completed(new RequestResult.Success<>(Unit.INSTANCE)));
        assertEquals(2, readings.size());
        assertEquals(7L, ((FlightDetailsRepository.DetailsType.FlightId) readings.get(1)).getFlightId());
    }

    @Test
    public void aRetryStopsTheEarlierLoadsReadings() throws InterruptedException {
        // Every load reads the same source, which never ends (the repository's refreshes).
        MutableStateFlow<RequestResult<Wrapper<FlightDetailsInfo>>> source =
                StateFlowKt.MutableStateFlow(new RequestResult.Failure(new IllegalStateException("offline")));
        FlightDetailsRepository repository = new FlightDetailsRepository() {
            @Override
            public Object getFlightDetails(FlightDetailsRepository.DetailsType type, long pollingIntervalMs, Continuation c) {
                return source;
            }

            @Override
            public Object insertOrUpdateFlightDetailsCache(FlightDetailsInfo details, Continuation c) {
                return Unit.INSTANCE;
            }

            @Override
            public Object updateFlightDetailsCache(long id, Function1 builder, Continuation c) {
                return Unit.INSTANCE;
            }
        };
        FlightDetailsLoadFlightCommandHandler handler =
                new FlightDetailsLoadFlightCommandHandler(new GetFlightDetailsUseCase(repository));
        FlightDetailsRoute.FlightDetailsType type = new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L);
        List<Object> messages = Collections.synchronizedList(new ArrayList<>());
        // The store hands each command to the handler in a flow of its own.
        List<Job> jobs = new ArrayList<>();
        for (int load = 0; load < 2; load++) {
            jobs.add(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (s, c) -> FlowKt.toList(handler.handle(FlowKt.flowOf(
                            new FlightDetailsStoreCommand.LoadFlight(type))), messages, (Continuation) c)));
            Thread.sleep(500);
        }

        RequestResult.Success<Wrapper<FlightDetailsInfo>> read =
                new RequestResult.Success<>(new Wrapper<>(FlightDetailsModuleTest.flight7(), WrapperState.Cached));
        source.setValue(read);
        Thread.sleep(500);
        jobs.forEach(job -> job.cancel(null));

        long reads = messages.stream()
                .filter(m -> ((FlightDetailsStoreMessages.Message.FlightLoaded) m).getResult() == read).count();
        assertEquals(1, reads);
    }
}
