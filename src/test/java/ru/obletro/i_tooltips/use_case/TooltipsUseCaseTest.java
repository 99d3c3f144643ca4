package ru.obletro.i_tooltips.use_case;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.i_tooltips.data.AppTooltip;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class TooltipsUseCaseTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aTooltipIsDueUntilItWasShownItsNumberOfTimes() throws InterruptedException {
        TooltipsUseCase useCase = new TooltipsUseCase(new TooltipsStorage(RuntimeEnvironment.getApplication()));
        TooltipsUseCase.Params recap = new TooltipsUseCase.Params(AppTooltip.MyFlightTabRecap);
        TooltipsUseCase.Params editProfile = new TooltipsUseCase.Params(AppTooltip.EditProfile);

        assertEquals(new RequestResult.Success<>(true), run((scope, c) -> useCase.invoke(recap, c)));
        run((scope, c) -> useCase.markTooltipShow(recap, c));
        assertEquals("MyFlightTabRecap shows twice", new RequestResult.Success<>(true), run((scope, c) -> useCase.invoke(recap, c)));
        run((scope, c) -> useCase.markTooltipShow(recap, c));

        assertEquals(new RequestResult.Success<>(false), run((scope, c) -> useCase.invoke(recap, c)));
        assertEquals("counts are kept per tooltip", new RequestResult.Success<>(true), run((scope, c) -> useCase.invoke(editProfile, c)));
    }
}
