package ru.obletro.byair.features.email_subscription.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.api.request.SetEmailRequest;
import ru.obletro.i_user.use_case.SetEmailUseCase;
import unnamed.NewsletterEvent;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.UpdateSelfProfileRequest;

/**
 * Submitting the email subscription form: the email goes to the newsletter request, the store hears
 * Loading first and then the outcome; a failed request comes back as a failure and leaves the
 * stored profile alone.
 */
public class EmailSubscriptionEnterEmailCommandHandlerTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RequestResultHandler HANDLER = new RequestResultHandler() {
        @Override
        public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
            return call(function, continuation);
        }

        @Override
        public Object call(Function1 function, Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            try {
                action.invoke(continuation);
                throw new UnsupportedOperationException("only failed requests are run here");
            } catch (java.lang.reflect.UndeclaredThrowableException e) {
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            }
        }
    };

    @Test
    public void aFailedSubmitEndsLoadingWithTheFailureAndLeavesTheProfileAlone() throws InterruptedException {
        IOException offline = new IOException("offline");
        List<Object> requests = new ArrayList<>();
        List<Object> profileUpdates = new ArrayList<>();
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> {
                    assertEquals("setEmail", method.getName());
                    requests.add(args[0]);
                    throw offline;
                });
        UpdateSelfProfileRequest updateProfile = (UpdateSelfProfileRequest) Proxy.newProxyInstance(
                UpdateSelfProfileRequest.class.getClassLoader(), new Class<?>[]{UpdateSelfProfileRequest.class},
                (proxy, method, args) -> profileUpdates.add(args[0]));
        EmailSubscriptionEnterEmailCommandHandler handler =
                new EmailSubscriptionEnterEmailCommandHandler(new SetEmailUseCase(HANDLER, api, updateProfile));

        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.flowOf(
                EmailSubscriptionStoreCommand.LoadUserProfile.INSTANCE,
                new EmailSubscriptionStoreCommand.EmailEntered("anna@example.org"))), out, c));

        // The profile load is another handler's command: only the submit is sent.
        assertEquals(1, requests.size());
        assertEquals("anna@example.org", ((SetEmailRequest) requests.get(0)).getEmail());
        assertEquals(2, out.size());
        assertTrue(out.get(0) instanceof NewsletterEvent.Internal.Loading);
        RequestResult<?> result = ((NewsletterEvent.Internal.Finished) out.get(1)).getResult();
        assertSame(offline, ((RequestResult.Failure) result).getThrowable());
        assertTrue(profileUpdates.isEmpty());
    }
}
