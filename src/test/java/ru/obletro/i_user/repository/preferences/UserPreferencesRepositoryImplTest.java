package ru.obletro.i_user.repository.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.UserPreferences;
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase;
import ru.obletro.i_user.use_case.UpdateUserPreferencesUseCase;
import unnamed.RequestResult;

/**
 * The codeshare preference through its use cases on the real DataStore: off by default, a
 * toggle read back, and a failing update reported without touching what is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesRepositoryImplTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private final UserPreferencesStorage storage = new UserPreferencesStorage(RuntimeEnvironment.getApplication());
    private final UserPreferencesRepositoryImpl repository = new UserPreferencesRepositoryImpl(storage);

    @Before
    public void clearStoredPreferences() throws InterruptedException {
        run((s, c) -> storage.clear(c));
    }

    private RequestResult<?> preferences() throws InterruptedException {
        GetUserPreferencesUseCase useCase = new GetUserPreferencesUseCase(repository);
        Flow<?> flow = (Flow<?>) run((s, c) -> useCase.invoke(c));
        return (RequestResult<?>) run((s, c) -> FlowKt.first(flow, c));
    }

    private RequestResult<?> update(kotlin.jvm.functions.Function1<UserPreferences, UserPreferences> action)
            throws InterruptedException {
        UpdateUserPreferencesUseCase useCase = new UpdateUserPreferencesUseCase(repository);
        return (RequestResult<?>) run((s, c) -> useCase.invoke(new UpdateUserPreferencesUseCase.Params(action), c));
    }

    @Test
    public void theCodesharePreferenceStartsOffAndATogglePersists() throws InterruptedException {
        assertEquals(new RequestResult.Success<>(new UserPreferences(false)), preferences());

        RequestResult<?> updated = update(p -> new UserPreferences(!p.isCodeshareSelected()));

        assertEquals(new RequestResult.Success<>(kotlin.Unit.INSTANCE), updated);
        assertEquals(new RequestResult.Success<>(new UserPreferences(true)), preferences());
    }

    @Test
    public void aFailingUpdateIsReportedAndLeavesThePreferences() throws InterruptedException {
        IllegalStateException broken = new IllegalStateException("broken");

        RequestResult<?> updated = update(p -> { throw broken; });

        assertSame(broken, ((RequestResult.Failure) updated).getThrowable());
        assertEquals(new RequestResult.Success<>(new UserPreferences(false)), preferences());
    }
}
