package ru.obletro.byair.features.flights_tab.store.commands;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.domain.user.EmailUpsellInfo;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import ru.obletro.i_user.repository.email_upsell.EmailUpsellRepository;
import ru.obletro.i_user.use_case.GetEmailUpsellUseCase;
import unnamed.FlightsTabStoreEvent;
import unnamed.RequestResult;

/** The flights search's e-mail import upsell: shown while the upsell is on and its tooltip is still due. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabObserveSearchUpsellCommandHandlerTest {

    private static EmailUpsellRepository upsell(boolean showInSearch) {
        return new EmailUpsellRepository() {
            @Override
            public Object observeEmailUpsell(Continuation<? super Flow<? extends RequestResult<EmailUpsellInfo>>> c) {
                return FlowKt.flowOf(new RequestResult.Success<>(new EmailUpsellInfo(showInSearch, null)));
            }
        };
    }

    private static boolean visible(FlightsTabObserveSearchUpsellCommandHandler handler) throws InterruptedException {
        Flow<?> flow = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> handler.doWork(new FlightsTabStoreCommand.ObserveSearchUpsell(), c));
        FlightsTabStoreEvent.SearchUpsellVisibilityChanged first = (FlightsTabStoreEvent.SearchUpsellVisibilityChanged)
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
        return first.isVisible();
    }

    @Test
    public void theUpsellShowsWhileItIsOnAndNotDismissedAndHidesOtherwise() throws InterruptedException {
        TooltipsStorage storage = new TooltipsStorage(RuntimeEnvironment.getApplication());
        // The tooltip counts live in one store for the whole process: start from none shown.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
        TooltipsUseCase tooltips = new TooltipsUseCase(storage);

        assertTrue(visible(new FlightsTabObserveSearchUpsellCommandHandler(new GetEmailUpsellUseCase(upsell(true)), tooltips)));
        assertFalse(visible(new FlightsTabObserveSearchUpsellCommandHandler(new GetEmailUpsellUseCase(upsell(false)), tooltips)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
            new FlightsTabMarkSearchUpsellDismissedCommandHandler(tooltips).doWork(new FlightsTabStoreCommand.MarkSearchUpsellDismissed(), c));
        assertFalse(visible(new FlightsTabObserveSearchUpsellCommandHandler(new GetEmailUpsellUseCase(upsell(true)), tooltips)));
    }
}
