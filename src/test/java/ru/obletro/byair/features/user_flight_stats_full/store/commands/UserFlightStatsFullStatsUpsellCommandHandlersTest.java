package ru.obletro.byair.features.user_flight_stats_full.store.commands;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.domain.user.EmailUpsellInfo;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import ru.obletro.i_user.repository.email_upsell.EmailUpsellRepository;
import ru.obletro.i_user.use_case.GetEmailUpsellUseCase;
import unnamed.PaywallResult;
import unnamed.RequestResult;

/** The full stats' e-mail upsell: the stats upsell shows until its dismissal is recorded, then none shows. */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullStatsUpsellCommandHandlersTest {

    private final TooltipsStorage storage = new TooltipsStorage(RuntimeEnvironment.getApplication());

    private static GetEmailUpsellUseCase connectEmail() {
        return new GetEmailUpsellUseCase(new EmailUpsellRepository() {
            @Override
            public Object observeEmailUpsell(Continuation<? super Flow<? extends RequestResult<EmailUpsellInfo>>> c) {
                return FlowKt.flowOf(new RequestResult.Success<>(
                    new EmailUpsellInfo(false, new EmailUpsellInfo.StatsEmailUpsellType.ConnectEmail())));
            }
        });
    }

    private static Object shownUpsell(UserFlightStatsFullObserveStatsUpsellCommandHandler handler) throws InterruptedException {
        Flow<?> flow = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> handler.doWork(new UserFlightStatsFullStoreCommand.ObserveStatsUpsell(), c));
        PaywallResult first = (PaywallResult)
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
        return first.getUpsell();
    }

    @After
    public void clearTooltips() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
    }

    @Test
    public void theStatsUpsellShowsUntilDismissed() throws InterruptedException {
        clearTooltips();
        TooltipsUseCase tooltips = new TooltipsUseCase(storage);

        assertTrue(shownUpsell(new UserFlightStatsFullObserveStatsUpsellCommandHandler(connectEmail(), tooltips))
            instanceof EmailUpsellInfo.StatsEmailUpsellType.ConnectEmail);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
            new UserFlightStatsFullMarkStatsUpsellDismissedCommandHandler(tooltips)
                .doWork(new UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed(), c));
        assertNull(shownUpsell(new UserFlightStatsFullObserveStatsUpsellCommandHandler(connectEmail(), tooltips)));
    }
}
