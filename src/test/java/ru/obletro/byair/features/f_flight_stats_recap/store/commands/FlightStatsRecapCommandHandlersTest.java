package ru.obletro.byair.features.f_flight_stats_recap.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.UserStatsRecapInfo;
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage;
import ru.obletro.i_flight_stats.use_case.GetUserStatsRecapUseCase;
import ru.obletro.i_tooltips.data.AppTooltip;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import unnamed.RequestResult;
import unnamed.StatsRecapLoaded;
import unnamed.UserStatsRecapDTO;

/**
 * The recap store's handlers on the started app's dependencies: the load reads the recap stored
 * for the recap's year (a failure while none is), and marking the recap as shown counts the my
 * flights tab's recap tooltip, which shows twice.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatsRecapCommandHandlersTest {

    private static <T> T get(Class<T> type) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static StatsRecapLoaded load(FlightStatsRecapLoadDataCommandHandler handler) throws Exception {
        Flow<StatsRecapLoaded> events = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> handler.doWork(new FlightStatsRecapStoreCommand.LoadData(), c));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(events, c));
    }

    @Test
    public void theLoadReadsTheStoredRecapOfTheYear() throws Exception {
        UserStatsRecapStorage storage = get(UserStatsRecapStorage.class);
        FlightStatsRecapLoadDataCommandHandler handler =
                new FlightStatsRecapLoadDataCommandHandler(get(GetUserStatsRecapUseCase.class));
        try {
            assertTrue(load(handler).getResult() instanceof RequestResult.Failure);

            UserStatsRecapInfo recap = new UserStatsRecapInfo(null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> storage.set("2025", new UserStatsRecapDTO(recap), c));
            assertEquals(new RequestResult.Success<>(recap), load(handler).getResult());
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clearAll(c));
        }
    }

    @Test
    public void theRecapTooltipStopsAfterTwoShows() throws Exception {
        TooltipsUseCase tooltips = get(TooltipsUseCase.class);
        FlightStatsRecapMarkRecapAsShownCommandHandler handler = new FlightStatsRecapMarkRecapAsShownCommandHandler(tooltips);
        TooltipsUseCase.Params recapTooltip = new TooltipsUseCase.Params(AppTooltip.MyFlightTabRecap);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> handler.doWork(new FlightStatsRecapStoreCommand.MarkRecapAsShown(), c));
            assertEquals(new RequestResult.Success<>(true),
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tooltips.invoke(recapTooltip, c)));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> handler.doWork(new FlightStatsRecapStoreCommand.MarkRecapAsShown(), c));
            assertEquals(new RequestResult.Success<>(false),
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tooltips.invoke(recapTooltip, c)));
        } finally {
            TooltipsStorage storage = get(TooltipsStorage.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear(c));
        }
    }
}
