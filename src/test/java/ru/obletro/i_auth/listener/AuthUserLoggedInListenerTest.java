package ru.obletro.i_auth.listener;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ru.obletro.i_auth.feature_request.SyncUserDataRequest;
import unnamed.RequestResult;
import unnamed.UserLogoutListener;
import unnamed.UserSignedUpNotifier;
import unnamed.UserSignedUpChangedListener;

@RunWith(RobolectricTestRunner.class)
public class AuthUserLoggedInListenerTest {

    @Test
    public void eachSignUpEventSyncsTheUserDataOnce() {
        AtomicInteger syncs = new AtomicInteger();
        SyncUserDataRequest sync = new SyncUserDataRequest() {
            @Override
            public Object invoke(Continuation<? super RequestResult<Unit>> continuation) {
                syncs.incrementAndGet();
                return new RequestResult.Success<>(Unit.INSTANCE);
            }
        };
        UserSignedUpChangedListener events = new UserSignedUpChangedListener();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        new AuthUserLoggedInListener(scope, sync, events);

        events.getEvents().tryEmit(new UserSignedUpChangedListener.Event.SignedUp());
        assertEquals(1, syncs.get());
        events.getEvents().tryEmit(new UserSignedUpChangedListener.Event.SignedUp());
        assertEquals("a second sign-up syncs again", 2, syncs.get());

        CoroutineScopeKt.cancel(scope, null);
        events.getEvents().tryEmit(new UserSignedUpChangedListener.Event.SignedUp());
        assertEquals("no sync once the scope is cancelled", 2, syncs.get());
    }

    @Test
    public void aSignInNoticeClearsTheUserModulesBeforeTheSyncRuns() throws InterruptedException {
        List<String> order = new ArrayList<>();
        SyncUserDataRequest sync = new SyncUserDataRequest() {
            @Override
            public Object invoke(Continuation<? super RequestResult<Unit>> continuation) {
                order.add("sync");
                return new RequestResult.Success<>(Unit.INSTANCE);
            }
        };
        ArrayList<UserLogoutListener> modules = new ArrayList<>();
        modules.add(continuation -> { order.add("clear flights"); return Unit.INSTANCE; });
        modules.add(continuation -> { order.add("clear settings"); return Unit.INSTANCE; });
        UserSignedUpChangedListener events = new UserSignedUpChangedListener();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        new AuthUserLoggedInListener(scope, sync, events);

        UserSignedUpNotifier notifier = new UserSignedUpNotifier(modules, events);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> notifier.notifyListeners(c));

        assertEquals(List.of("clear flights", "clear settings", "sync"), order);
        CoroutineScopeKt.cancel(scope, null);
    }
}
