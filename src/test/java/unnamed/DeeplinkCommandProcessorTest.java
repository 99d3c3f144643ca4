package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.SavedStateHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.domain.notifications.DeeplinkType;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase;
import ru.obletro.i_auth.use_case.GetUserAuthTokenUseCase;
import ru.obletro.i_deeplinks.api.parser.DeeplinkParser;
import ru.obletro.i_deeplinks.use_case.ParseDeeplinkUseCase;
import ru.obletro.i_notifications.service.parser.PushMessageParser;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkCommandProcessorTest {

    private final AuthTokenPreferencesStorage tokens = new AuthTokenPreferencesStorage(RuntimeEnvironment.getApplication());

    // The links that the intent's data parses to: an https link opens as a url, a broken one fails.
    private final DeeplinkParser parser = new DeeplinkParser() {
        @Override
        public Object invoke(DeeplinkParser.Params params, Continuation<? super DeeplinkType> continuation) {
            if (params.getUri() != null && "broken".equals(params.getUri().getHost())) {
                throw new IllegalStateException("unparsable");
            }
            return params.getUri() == null ? DeeplinkType.None.INSTANCE : new DeeplinkType.OpenUrl(params.getUri().toString());
        }
    };

    private final DeeplinkCommandProcessor processor = new DeeplinkCommandProcessor(
            new CheckUserLoggedInUseCase(new GetUserAuthTokenUseCase(tokens)), new PushMessageParser(), new ParseDeeplinkUseCase(parser));

    // The launcher acts on a link only for a logged-in user; a push payload wins over the intent's
    // data, which is parsed only without one; a failed parse or no link at all gives nothing to open.
    @Test
    public void aLoggedInUserGetsThePushsDestinationElseTheParsedLinksAndALoggedOutOneNothing() throws InterruptedException {
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/x"))
                .putExtra("type", "flightDetails").putExtra("id", "42").putExtra("codeshareId", "7");
        // the token's DataStore outlives one test in this JVM: start logged out
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.clear(c));
        assertEquals(List.of(), destinations(push));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.set(new AuthTokenPreferencesDTO("t0k3n"), c));
        List<Destination> flight = destinations(push);
        assertEquals(1, flight.size());
        Destination.FlightDestination opened = (Destination.FlightDestination) flight.get(0);
        assertEquals(Long.valueOf(42), opened.getFlightId());
        assertEquals(Long.valueOf(7), opened.getCodeshareId());

        List<Destination> url = destinations(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/x")));
        assertEquals("https://example.org/x", ((Destination.UrlDestination) url.get(0)).getUrl());

        assertTrue(destinations(new Intent(Intent.ACTION_VIEW, Uri.parse("https://broken/x"))).isEmpty());
        assertTrue(destinations(new Intent(Intent.ACTION_MAIN)).isEmpty());
        assertTrue(destinations(null).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private List<Destination> destinations(Intent intent) throws InterruptedException {
        DeeplinkCommandProcessor.DeeplinkIntent deeplinkIntent = new DeeplinkCommandProcessor.DeeplinkIntent(new SavedStateHandle(), intent);
        Flow<Destination> flow = (Flow<Destination>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> processor.handleNoSavedState(deeplinkIntent, c));
        return (List<Destination>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.toList(flow, new ArrayList<>(), c));
    }
}
