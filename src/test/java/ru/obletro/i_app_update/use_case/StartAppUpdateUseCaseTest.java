package ru.obletro.i_app_update.use_case;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.play.core.install.InstallException;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CurrentActivityHolder;
import unnamed.RequestResult;

/**
 * The force update screen's button runs StartAppUpdateUseCase: where Play's update service can't be
 * reached, the use case answers with Play's error and starts no update flow.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppUpdateUseCaseTest {

    @Test
    public void startUpdateFailsWithPlaysErrorWhereNoStoreAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartAppUpdateUseCase useCase = new StartAppUpdateUseCase(app, new CurrentActivityHolder(app));
        CompletableFuture<Object> result = new CompletableFuture<>();
        Object now = useCase.invoke(new Continuation<RequestResult<Unit>>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result.complete(value);
            }
        });
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result.complete(now);
        }
        // Play's failure listener runs on the main thread.
        for (int i = 0; i < 50 && !result.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        assertTrue(result.isDone());
        Object outcome = result.get();
        assertTrue(outcome instanceof RequestResult.Failure);
        assertTrue(((RequestResult.Failure) outcome).getThrowable() instanceof InstallException);
    }
}
