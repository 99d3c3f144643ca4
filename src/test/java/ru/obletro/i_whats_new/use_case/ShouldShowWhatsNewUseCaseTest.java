package ru.obletro.i_whats_new.use_case;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_whats_new.repository.WhatsNewRepositoryImpl;
import ru.obletro.i_whats_new.repository.WhatsNewStorage;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class ShouldShowWhatsNewUseCaseTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void whatsNewShowsUntilTheInstalledVersionWasSeen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(7);
        WhatsNewRepositoryImpl repository = new WhatsNewRepositoryImpl(new WhatsNewStorage(app));
        ShouldShowWhatsNewUseCase useCase = new ShouldShowWhatsNewUseCase(app, repository);

        run((s, c) -> repository.saveLastSeenVersion(6, c));
        assertEquals("an older version was seen", new RequestResult.Success<>(true), run((s, c) -> FlowKt.first(useCase.invoke(), c)));

        run((s, c) -> repository.saveLastSeenVersion(7, c));
        assertEquals("the installed version was seen", new RequestResult.Success<>(false), run((s, c) -> FlowKt.first(useCase.invoke(), c)));
    }
}
