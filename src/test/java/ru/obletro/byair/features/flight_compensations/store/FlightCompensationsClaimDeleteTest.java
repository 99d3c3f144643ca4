package ru.obletro.byair.features.flight_compensations.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.obletro.byair.features.flight_compensations.content.FlightCompensationsDataContentKt;
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsToggleStatusCommandHandler;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.user.CompensationFlightInfo;
import ru.obletro.domain.user.CurrencyInfo;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.api.request.CompensationFlightsIdsRequest;
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.CompensationEvent;
import unnamed.CompensationListItem;
import unnamed.CompensationSideEffect;
import unnamed.CompensationStateBuilder;
import unnamed.CompensationStore;
import unnamed.FlightCompensationsEvent;
import unnamed.FlightCompensationsState;
import unnamed.LoadOverlayState;
import unnamed.MappableResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The compensations list's claim and delete through the store, its reducer and the claim handler
 * over the app's request handler: a card's claim button opens its claim page (a reading meanwhile
 * waits; back returns to the list); a claimed flight's card opens to its option, the open card
 * asks, and only the confirmed deletion withdraws that one flight's claim, once; a card open when
 * the list is first drawn shows its option; the header's toggle can expand a collapsed header.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightCompensationsClaimDeleteTest {

    private static CompensationFlightInfo.FlightInfo flight(long id, CompensationFlightInfo.FlightInfo.Type type) {
        return new CompensationFlightInfo.FlightInfo(id, LocalDate.of(2026, 5, 1), "XY" + id, "Riga", 250,
                new CurrencyInfo("EUR", "€", "", ""), "https://flights.example/c/" + id,
                new BriefAirlineInfo(1L, "Air", null, "XY"), type, new CompensationFlightInfo.ConfirmationType.ByTimer(30));
    }

    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final CompensationFlightInfo answered = new CompensationFlightInfo(Arrays.asList(
            flight(1, CompensationFlightInfo.FlightInfo.Type.Review),
            flight(2, CompensationFlightInfo.FlightInfo.Type.Review)));

    private CompensationStore store() {
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + ((CompensationFlightsIdsRequest) args[0]).getFlightIds());
                    return new TransformableApiResponse<CompensationFlightInfo, MappableResponse<CompensationFlightInfo>>(() -> answered);
                });
        ToggleCompensationFlightStatusUseCase toggle =
                new ToggleCompensationFlightStatusUseCase(KoinJavaComponent.get(RequestResultHandler.class), api);
        CompensationStateBuilder builder = new CompensationStateBuilder();
        CompensationStore store = new CompensationStore(builder,
                new FlightCompensationsReducer(builder, RuntimeEnvironment.getApplication().getResources()),
                Collections.singletonList(new FlightCompensationsToggleStatusCommandHandler(toggle)));
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        CompensationFlightInfo info = new CompensationFlightInfo(Arrays.asList(
                flight(1, CompensationFlightInfo.FlightInfo.Type.Claimed),
                flight(2, CompensationFlightInfo.FlightInfo.Type.Review)));
        store.dispatch(new CompensationEvent.Loaded(new RequestResult.Success<>(new Wrapper<>(info, WrapperState.Loaded))));
        return store;
    }

    private static CompensationListItem.Card card(CompensationStore store, long id) {
        for (CompensationListItem item : ((FlightCompensationsState.Data) store.getState().getValue()).getItems()) {
            if (item.getId().equals(id)) return (CompensationListItem.Card) item;
        }
        throw new AssertionError("no card " + id);
    }

    @Test
    public void theClaimButtonOpensTheFlightsClaimPageAndBackReturnsToTheList() {
        CompensationStore store = store();

        store.dispatch(new CompensationEvent.View.Claim(2L));
        assertEquals("https://flights.example/c/2", ((FlightCompensationsState.WebView) store.getState().getValue()).getUrl());
        // The network's reading, coming while the page is open, leaves the page open; back shows it.
        store.dispatch(new CompensationEvent.Loaded(new RequestResult.Success<>(new Wrapper<>(answered, WrapperState.Loaded))));
        assertTrue(store.getState().getValue() instanceof FlightCompensationsState.WebView);

        store.dispatch(new CompensationEvent.View.Back());
        assertEquals(CompensationListItem.Card.Category.Review, card(store, 1).getCategory());
    }

    @Test
    public void onlyTheConfirmedDeletionWithdrawsTheOpenCardsClaimOnce() throws Exception {
        CompensationStore store = store();

        // A flight under review has no delete option; a confirmation with nothing asked sends nothing.
        store.dispatch(new CompensationEvent.View.SelectFlight(2L));
        assertEquals(CompensationListItem.Card.Status.DEFAULT, card(store, 2).getStatus());
        store.dispatch(new CompensationEvent.ConfirmDelete());

        store.dispatch(new CompensationEvent.View.SelectFlight(1L));
        assertEquals(CompensationListItem.Card.Status.ALTERED, card(store, 1).getStatus());
        store.dispatch(new CompensationEvent.View.SelectFlight(1L));
        List<Object> news = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), 1), new ArrayList<>(), c));
        assertTrue(news.get(0) instanceof CompensationSideEffect.ShowDeleteConfirmation);
        assertTrue(calls.isEmpty());

        store.dispatch(new CompensationEvent.ConfirmDelete());
        store.dispatch(new CompensationEvent.ConfirmDelete());
        for (int i = 0; i < 300 && card(store, 1).getCategory() != CompensationListItem.Card.Category.Review; i++) {
            Thread.sleep(10);
        }

        assertEquals(Collections.singletonList("unclaimCompensationFlights [1]"), calls);
        assertEquals(CompensationListItem.Card.Category.Review, card(store, 1).getCategory());
        // The card's panel stays open until it is swiped shut.
        store.dispatch(new CompensationEvent.View.CardClosed(1L));
        assertEquals(CompensationListItem.Card.Status.DEFAULT, card(store, 1).getStatus());
    }

    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = root(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The left edge of the drawn text [wanted] (the unmerged tree), or NaN while none is drawn. */
    private static float leftOf(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && text.size() == 1 && text.get(0).getText().equals(wanted)) return node.getBoundsInRoot().getLeft();
        for (SemanticsNode child : node.getChildren()) {
            float left = leftOf(child, wanted);
            if (!Float.isNaN(left)) return left;
        }
        return Float.NaN;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCardThatIsOpenWhenTheListIsFirstDrawnShowsItsOption() {
        CompensationStore store = store();
        // The claimed flight's card is open to its option (as the store keeps it over a new drawing of the list).
        store.dispatch(new CompensationEvent.View.SelectFlight(1L));
        FlightCompensationsState.Data data = (FlightCompensationsState.Data) store.getState().getValue();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightCompensationsDataContentKt.FlightCompensationsDataContent(data, event -> Unit.INSTANCE,
                    Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        });
        float option = 75 * activity.getResources().getDisplayMetrics().density;
        float shift = 0;
        for (int i = 0; i < 100 && !(shift >= option - 1); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ViewRootForTest root = root(activity.getWindow().getDecorView());
            root.measureAndLayoutForTest();
            SemanticsNode tree = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
            // The open card (XY1) slides aside by its option's width; the shut one (XY2) stays.
            shift = leftOf(tree, "XY1") - leftOf(tree, "XY2");
        }
        assertEquals(option, shift, 1f);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTapOnACollapsedHeadersToggleAsksToExpandIt() {
        FlightCompensationsState.Data list = (FlightCompensationsState.Data) store().getState().getValue();
        FlightCompensationsState.Data data = new FlightCompensationsState.Data(list.getTitle(), list.getBackIconRes(), false,
                list.getItems(), new FlightCompensationsState.Data.Header(true, false, com.norraren.android.R.drawable.chevron_down_18),
                LoadOverlayState.None.INSTANCE);
        List<FlightCompensationsEvent> events = new ArrayList<>();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightCompensationsDataContentKt.FlightCompensationsDataContent(data, event -> {
                events.add(event);
                return Unit.INSTANCE;
            }, Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The toggle is the 48dp icon at the end of the 80dp header row under the list.
        float x = content.getWidth() - 24 * density;
        float y = content.getHeight() - 40 * density;
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(FlightCompensationsEvent.OnHeaderExpandToggle.INSTANCE), events);
    }
}
