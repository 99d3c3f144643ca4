package ru.obletro.i_settings.use_case;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.AppUiTheme;
import unnamed.RequestResult;

/**
 * The app's theme as the app's Koin gives it: until the user picks one, it is the system's.
 */
@RunWith(RobolectricTestRunner.class)
public class GetAppThemeUseCaseTest {

    @Test
    public void withNoPickedThemeTheSystemsIsUsed() throws InterruptedException {
        GetAppThemeUseCase useCase = KoinJavaComponent.get(GetAppThemeUseCase.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.first((Flow<?>) useCase.invoke(c), c));
        assertEquals(AppUiTheme.System, ((RequestResult.Success<?>) result).getData());
    }
}
