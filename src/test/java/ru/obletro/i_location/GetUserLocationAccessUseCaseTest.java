package ru.obletro.i_location;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.RequestResult;

/**
 * The user's location as the app's Koin gives it: with the coarse location permission not granted,
 * the answer is the unavailable location, and no location is looked for.
 */
@RunWith(RobolectricTestRunner.class)
public class GetUserLocationAccessUseCaseTest {

    @Test
    public void withoutTheLocationPermissionTheLocationIsUnavailable() throws InterruptedException {
        GetUserLocationAccessUseCase useCase = KoinJavaComponent.get(GetUserLocationAccessUseCase.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.invoke(c));
        assertSame(UserLocationAccessInfo.Companion.getUnavailable(), ((RequestResult.Success<?>) result).getData());
    }
}
