package ru.obletro.i_user.use_case;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageRepositoryImpl;
import ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageStorage;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class ShareFlightLastPageUseCasesTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void theLastSharedPageReadsBackAsUpdated() throws InterruptedException {
        UserShareFlightPageRepositoryImpl repository =
                new UserShareFlightPageRepositoryImpl(new UserShareFlightPageStorage(RuntimeEnvironment.getApplication()));
        GetShareFlightLastPageUseCase get = new GetShareFlightLastPageUseCase(repository);
        UpdateShareFlightLastPageUseCase update = new UpdateShareFlightLastPageUseCase(repository);

        run((s, c) -> update.invoke(new UpdateShareFlightLastPageUseCase.Params("LiveTracking"), c));
        assertEquals(new RequestResult.Success<>("LiveTracking"), run((s, c) -> get.invoke(c)));

        Object updated = run((s, c) -> update.invoke(new UpdateShareFlightLastPageUseCase.Params("Boarding"), c));
        assertEquals(new RequestResult.Success<>(kotlin.Unit.INSTANCE), updated);
        assertEquals(new RequestResult.Success<>("Boarding"), run((s, c) -> get.invoke(c)));
    }
}
