package ru.obletro.byair.features.airport_info.store.commands;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.i_rate_app.use_case.LaunchAppReviewFlowUseCase;
import unnamed.CurrentActivityHolder;

/**
 * The airport info store's rate-app command asks the review flow through the app's use case; with
 * no activity on screen the review can't be shown, and the command still ends without a store event.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportInfoLaunchRateAppFlowTest {

    @Test
    public void withNoActivityTheCommandEndsAndSendsNothing() throws Exception {
        AirportInfoLaunchRateAppFlowCommandHandler handler = new AirportInfoLaunchRateAppFlowCommandHandler(
                new LaunchAppReviewFlowUseCase(new CurrentActivityHolder(RuntimeEnvironment.getApplication())));

        List<Object> events = new ArrayList<>();
        Flow<?> flow = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> handler.doWork(new AirportInfoStoreCommand.LaunchRateAppFlow(), continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, events, continuation));

        assertTrue(events.isEmpty());
    }
}
