package ru.obletro.i_settings.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.AppUiTheme;
import ru.obletro.i_settings.data.theme.AppThemeSettingsStorage;
import unnamed.RequestResult;

/**
 * The theme the user picks, as the app's Koin gives the use case: it is stored and applied as
 * AppCompat's night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppUiThemeUseCaseTest {

    @After
    public void resetNightMode() throws InterruptedException {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        AppThemeSettingsStorage storage = KoinJavaComponent.get(AppThemeSettingsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
    }

    @Test
    public void theNightThemeTurnsOnNightMode() throws InterruptedException {
        UpdateAppUiThemeUseCase useCase = KoinJavaComponent.get(UpdateAppUiThemeUseCase.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCase.invoke(new UpdateAppUiThemeUseCase.Params(AppUiTheme.Night), c));
        assertTrue(result instanceof RequestResult.Success);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
