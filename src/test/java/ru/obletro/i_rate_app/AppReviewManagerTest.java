package ru.obletro.i_rate_app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest;
import ru.obletro.i_rate_app.repository.AppReviewOpenedFlightsStorage;
import ru.obletro.i_rate_app.repository.AppReviewStorage;
import unnamed.AppLogger;
import unnamed.RemoteConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class AppReviewManagerTest {

    private final List<ShowRateAppSoftPromptRequest.From> prompts = new ArrayList<>();

    private final AppReviewManager manager = new AppReviewManager(
            GlobalScope.INSTANCE,
            new AppReviewStorage(RuntimeEnvironment.getApplication()),
            new AppReviewOpenedFlightsStorage(RuntimeEnvironment.getApplication()),
            GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, null),
            new ShowRateAppSoftPromptRequest() {
                @Override
                public Object invoke(ShowRateAppSoftPromptRequest.From from, Continuation<? super Unit> continuation) {
                    prompts.add(from);
                    return Unit.INSTANCE;
                }
            },
            AppLogger.INSTANCE);

    // Flights a quick scan added ask for the rating prompt (a scan that added none doesn't); once
    // the user has gone on to the app review, no later scan asks again.
    @Test
    public void aQuickScanThatAddedFlightsAsksForTheRatingUntilTheReviewWasShown() throws InterruptedException {
        event(new AppReviewManager.Event.FlightsAddedViaQuickScan(0));
        event(new AppReviewManager.Event.FlightsAddedViaQuickScan(2));
        event(new AppReviewManager.Event.AppReviewShown());
        event(new AppReviewManager.Event.FlightsAddedViaQuickScan(3));

        assertEquals(Collections.singletonList(ShowRateAppSoftPromptRequest.From.QuickScanFlightAdded), prompts);
    }

    private void event(AppReviewManager.Event event) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.onNewEvent(event, c));
    }
}
