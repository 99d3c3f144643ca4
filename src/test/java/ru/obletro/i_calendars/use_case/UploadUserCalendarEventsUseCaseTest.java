package ru.obletro.i_calendars.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarImportRequest;
import ru.obletro.i_calendars.repository.upload.CalendarUploadRepository;
import unnamed.AppLogger2;
import unnamed.RequestResult;

/**
 * The calendar events upload skips, before anything is sent, a user who may not import and a user
 * with no import calendar (the calendars read through the app's Koin).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadUserCalendarEventsUseCaseTest {

    private boolean uploaded;

    private final CalendarUploadRepository repository = new CalendarUploadRepository() {
        @Override
        public Object uploadEvents(List<GetUserCalendarEventsUseCase.Result.Item> batches, Continuation<? super UploadOutcome> c) {
            uploaded = true;
            return new UploadOutcome(batches.size(), 1, false, null);
        }
    };

    private UploadUserCalendarEventsUseCase.Result upload(boolean eligible) throws InterruptedException {
        CheckIfUserEligibleForCalendarImportRequest eligibility = c -> new RequestResult.Success<>(eligible);
        UploadUserCalendarEventsUseCase useCase = new UploadUserCalendarEventsUseCase(
                repository,
                KoinJavaComponent.get(ReconcileImportCalendarsUseCase.class),
                eligibility,
                KoinJavaComponent.get(GetUserCalendarEventsUseCase.class),
                KoinJavaComponent.get(AppLogger2.class));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCase.invoke(new UploadUserCalendarEventsUseCase.Params(null, 0L, 1L), c));
        return (UploadUserCalendarEventsUseCase.Result) ((RequestResult.Success<?>) result).getData();
    }

    @Test
    public void aUserWhoMayNotImportUploadsNothing() throws InterruptedException {
        UploadUserCalendarEventsUseCase.Result result = upload(false);
        assertEquals(UploadUserCalendarEventsUseCase.Result.SkippedReason.NotEligible, result.getSkippedReason());
        assertFalse(uploaded);
    }

    @Test
    public void withNoImportCalendarNothingIsUploaded() throws InterruptedException {
        UploadUserCalendarEventsUseCase.Result result = upload(true);
        assertEquals(UploadUserCalendarEventsUseCase.Result.SkippedReason.NoActiveSources, result.getSkippedReason());
        assertFalse(result.getUploaded());
        assertFalse(uploaded);
    }
}
