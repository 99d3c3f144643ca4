package ru.obletro.i_calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ru.obletro.domain.calendar.ExportCalendarInfo;
import ru.obletro.i_calendars.feature_request.CreateFlightShareLinkRequest;
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository;
import ru.obletro.i_calendars.throttle.CalendarImportThrottle;
import unnamed.RequestResult;
import unnamed.UserLogoutListener;

/**
 * The calendars as the app's Koin gives them: the scheduled import's throttle, the flight's share
 * link and the logout that leaves the next account nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarsKoinTest {

    private final CalendarImportThrottle throttle = KoinJavaComponent.get(CalendarImportThrottle.class);

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private boolean canRun() throws InterruptedException {
        return (Boolean) run((scope, c) -> throttle.canRunScheduled(c));
    }

    @Test
    public void aScheduledImportBlocksTheNextUntilTheThrottleIsReset() throws InterruptedException {
        assertTrue(canRun());
        run((scope, c) -> throttle.markScheduledRun(c));
        assertFalse(canRun());
        run((scope, c) -> throttle.reset(c));
        assertTrue(canRun());
    }

    @Test
    public void aFlightsShareLinkCarriesTheCodeshareInsteadOfTheFlight() throws InterruptedException {
        CreateFlightShareLinkRequest request = KoinJavaComponent.get(CreateFlightShareLinkRequest.class);
        Object own = run((scope, c) -> request.invoke(new CreateFlightShareLinkRequest.Params(42L, null), c));
        Object codeshare = run((scope, c) -> request.invoke(new CreateFlightShareLinkRequest.Params(42L, 7L), c));
        assertEquals("https://flights.example/flight?id=42", ((RequestResult.Success<?>) own).getData());
        assertEquals("https://flights.example/flight?codeshareId=7", ((RequestResult.Success<?>) codeshare).getData());
    }

    @Test
    public void logoutClearsTheExportCalendarAndTheThrottle() throws InterruptedException {
        ExportCalendarsRepository export = KoinJavaComponent.get(ExportCalendarsRepository.class);
        run((scope, c) -> export.set(new ExportCalendarInfo(3, "Trips", "me@example.com", "com.google"), c));
        run((scope, c) -> throttle.markScheduledRun(c));

        UserLogoutListener listener = KoinJavaComponent.get(UserLogoutListener.class, QualifierKt.named("CalendarsLogoutListener"));
        run((scope, c) -> listener.invoke(c));

        assertNull(run((scope, c) -> export.get(c)));
        assertTrue(canRun());
    }
}
