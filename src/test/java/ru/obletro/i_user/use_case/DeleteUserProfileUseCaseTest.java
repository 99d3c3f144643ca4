package ru.obletro.i_user.use_case;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.network.common_response.CommonSelfProfileResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * Deleting the profile answers the new (guest) profile with the auth token the server gives for
 * it; no token in the answer gives an empty one.
 */
public class DeleteUserProfileUseCaseTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RequestResultHandler HANDLER = new RequestResultHandler() {
        @Override
        public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
            return call(function, continuation);
        }

        @Override
        public Object call(Function1 function, Continuation continuation) {
            return new RequestResult.Success(function.invoke(continuation));
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    };

    private static DeleteUserProfileUseCase.Result delete(String authToken) throws InterruptedException {
        CommonSelfProfileResponseObj profile = new CommonSelfProfileResponseObj("guest-7", "km", "c", null, "Guest", null, false,
                null, null, authToken, null, null, null, null, null, null);
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class}, (proxy, method, args) -> {
            assertEquals("deleteProfile", method.getName());
            return new TransformableApiResponse<>(profile);
        });
        DeleteUserProfileUseCase useCase = new DeleteUserProfileUseCase(HANDLER, api);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.invoke(c));
        return (DeleteUserProfileUseCase.Result) ((RequestResult.Success<?>) result).getValue();
    }

    @Test
    public void theNewProfileComesWithTheTokenTheServerGives() throws InterruptedException {
        DeleteUserProfileUseCase.Result result = delete("token-2");

        assertEquals("token-2", result.getNewAuthToken());
        assertEquals("guest-7", result.getUserInfo().getId());
    }

    @Test
    public void noTokenInTheAnswerGivesAnEmptyOne() throws InterruptedException {
        assertEquals("", delete(null).getNewAuthToken());
    }
}
