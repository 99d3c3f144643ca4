package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsStoreCommand;
import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsUpdateInitialStateCommandHandler;
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailStoreCommand;
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailValidateEmailCommandHandler;
import ru.obletro.i_user.validation.EmailValidator;

// Robolectric, for the email pattern the sign-up handler checks against.
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * The sign-up form's reducer in short: a typed email is sent out to be validated, and the
     * validation's answer (the email and its validity) becomes the state; "news" events send news.
     */
    static final class SignUpReducer extends BaseReducer {
        final List<Object> events = new ArrayList<>();

        @Override
        public void reduce(CommandSink sink, Object event) {
            events.add(event);
            if (event instanceof NamedToggle) {
                NamedToggle validated = (NamedToggle) event;
                sink.state = validated.name + (validated.enabled ? " valid" : " invalid");
            } else if (event.equals("news")) {
                sink.sendEffects("shown");
            } else if (event instanceof String) {
                sink.state = "checking " + event;
                sink.sendCommands(new SignUpWithEmailStoreCommand.ValidateEmail((String) event));
            }
        }
    }

    private static CoroutineScope scope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    }

    @SuppressWarnings("unchecked")
    private static Store<Object, Object, Object, Object> store(SignUpReducer reducer, List<Object> initialCommands) {
        return new Store<>("", initialCommands, Arrays.asList(
                new SignUpWithEmailValidateEmailCommandHandler(new EmailValidator()),
                new AddFlightsDetailsUpdateInitialStateCommandHandler()), (BaseReducer) reducer);
    }

    @Test
    public void anEventGoesThroughTheReducerAndItsCommandHandlerAndBack() {
        SignUpReducer reducer = new SignUpReducer();
        Store<Object, Object, Object, Object> store = store(reducer, Collections.emptyList());
        store.bind(scope());

        store.dispatch("traveller@example.com");
        assertEquals("traveller@example.com valid", store.getState().getValue());

        store.dispatch("not an email");
        assertEquals("not an email invalid", store.getState().getValue());
        // Only the validation handler answered: the other handler takes only its own command class.
        for (Object event : reducer.events) {
            assertTrue(event + " is no InitialStateUpdated", !(event instanceof InitialStateUpdated));
        }
        assertEquals(4, reducer.events.size());
    }

    @Test
    public void initialCommandsAndCommandsSentBeforeBindRunOnBind() {
        SignUpReducer reducer = new SignUpReducer();
        Store<Object, Object, Object, Object> store = store(reducer,
                Collections.singletonList(AddFlightsDetailsStoreCommand.UpdateInitialState.INSTANCE));

        store.dispatch("early@example.com");
        assertEquals("checking early@example.com", store.getState().getValue());
        assertEquals(1, reducer.events.size());

        store.bind(scope());
        // The initial command's handler answers once, then the waiting validation.
        assertEquals(3, reducer.events.size());
        assertTrue(reducer.events.get(1) instanceof InitialStateUpdated);
        assertEquals("early@example.com valid", store.getState().getValue());
    }

    @Test
    public void newsIsDeliveredOnceEvenWhenSentBeforeAnyoneCollects() throws InterruptedException {
        Store<Object, Object, Object, Object> store = store(new SignUpReducer(), Collections.emptyList());
        store.bind(scope());
        store.dispatch("news");

        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(store.observeNews(), c));
        Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeoutOrNull(200L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertEquals("shown", first);
        assertNull(again);
    }
}
