package ru.obletro.i_user.repository.referral_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.i_deeplinks.feature_request.AwaitReferralCodeRequest;
import ru.obletro.i_user.use_case.GetUserReferralCodeUseCase;
import ru.obletro.i_user.use_case.SaveUserReferralCodeUseCase;
import unnamed.RequestResult;

/**
 * The referral code a link brought: none saved is a failure, and the code once saved is what the
 * deeplinks' wait for it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReferralCodeRepositoryTest {

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    // The code's preferences outlive one test in this JVM.
    @After
    public void clear() throws InterruptedException {
        UserReferralCodeStorage storage = get(UserReferralCodeStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
    }

    @Test
    public void noCodeIsAFailureAndASavedCodeIsWhatTheWaitAnswers() throws InterruptedException {
        clear();
        GetUserReferralCodeUseCase getCode = get(GetUserReferralCodeUseCase.class);
        Object none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> getCode.invoke(c));
        assertTrue(none instanceof RequestResult.Failure);

        SaveUserReferralCodeUseCase save = get(SaveUserReferralCodeUseCase.class);
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> save.invoke(new SaveUserReferralCodeUseCase.Params("FRIEND42"), c));
        assertTrue(saved instanceof RequestResult.Success);

        AwaitReferralCodeRequest await = get(AwaitReferralCodeRequest.class);
        assertEquals("FRIEND42", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> await.invoke(c)));
    }
}
