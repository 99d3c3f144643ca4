package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.request.RequestAuthLinkRequest;
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.SignUpAuthLinkResult;

/**
 * The sign-up button's command: the typed address goes to the auth link request, and the request's
 * outcome, a failure too, comes back to the store as one result.
 */
public class SignUpWithEmailCommandHandlerTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RequestResultHandler HANDLER = new RequestResultHandler() {
        @Override
        public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
            return call(function, continuation);
        }

        @Override
        public Object call(Function1 function, Continuation continuation) {
            try {
                return new RequestResult.Success(function.invoke(continuation));
            } catch (java.lang.reflect.UndeclaredThrowableException e) {
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            } catch (Throwable e) {
                return new RequestResult.Failure(e);
            }
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    };

    private static List<Object> handle(List<Object> requests, Throwable failure, Object... commands) throws InterruptedException {
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class},
                (proxy, method, args) -> {
                    assertEquals("requestAuthLink", method.getName());
                    requests.add(args[0]);
                    if (failure != null) throw failure;
                    return Unit.INSTANCE;
                });
        SignUpWithEmailCommandHandler handler = new SignUpWithEmailCommandHandler(new RequestAuthLinkUseCase(HANDLER, api));
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(commands)), out, c));
        return out;
    }

    @Test
    public void theTypedAddressIsSentAndValidationCommandsAreLeftAlone() throws InterruptedException {
        List<Object> requests = new ArrayList<>();
        List<Object> out = handle(requests, null,
                new SignUpWithEmailStoreCommand.ValidateEmail("anna@example.org"),
                new SignUpWithEmailStoreCommand.SignUpWithEmail("anna@example.org"));

        assertEquals(1, requests.size());
        assertEquals("anna@example.org", ((RequestAuthLinkRequest) requests.get(0)).getEmail());
        assertEquals(1, out.size());
        assertTrue(((SignUpAuthLinkResult) out.get(0)).getResult() instanceof RequestResult.Success);
    }

    @Test
    public void aFailedRequestComesBackAsAFailureNotAThrow() throws InterruptedException {
        IOException offline = new IOException("offline");
        List<Object> out = handle(new ArrayList<>(), offline,
                new SignUpWithEmailStoreCommand.SignUpWithEmail("anna@example.org"));

        assertEquals(1, out.size());
        RequestResult<?> result = ((SignUpAuthLinkResult) out.get(0)).getResult();
        assertTrue(result instanceof RequestResult.Failure);
        assertSame(offline, ((RequestResult.Failure) result).getThrowable());
    }
}
