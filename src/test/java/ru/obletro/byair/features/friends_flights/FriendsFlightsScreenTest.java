package ru.obletro.byair.features.friends_flights;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.main_tabs.MainTabsVm;
import ru.obletro.i_friends.FriendApiAnswers;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_friends.repository.FriendsRepositoryImpl;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.FriendFlightsCacheHolder;
import unnamed.FriendsInviteStorage;
import unnamed.MainTab;
import unnamed.MappableResponse;
import unnamed.MyFlightsFixtures;
import unnamed.NavigationController;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResultHandler;
import unnamed.ScopeStateHolder;

/**
 * The main tabs' friends tab shows the friends' flights tab: with no friends' trips stored it shows
 * the empty card; once a sync (the one that the friends' flights push's worker runs) stores a
 * friend's trip, the tab shows its flight, whose tap opens the flight's page.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private <T> T get(Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void theTabShowsTheEmptyCardThenTheFriendsTripThatASyncStores() throws Exception {
        KClass<MainTabsVm> kClass = Reflection.getOrCreateKotlinClass(MainTabsVm.class);
        Scope scope = koin.getOrCreateScope("main-tabs", new TypeQualifier(kClass), null);
        ScopeStateHolder holder = new ScopeStateHolder();
        MainTabsVm vm = scope.get(kClass, null, () -> ParametersHolderKt.parametersOf("main-tabs", holder));
        for (int i = 0; i < 500 && holder.observeState().getValue().getNavigationStack().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        vm.onItemSelected(MainTab.FriendsFlights);
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseRoute> stack = holder.observeState().getValue().getNavigationStack();
        BaseRoute route = stack.get(stack.size() - 1);
        assertTrue(String.valueOf(route), route instanceof FriendsFlightsRoute);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke(route.key(), route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        assertTrue("no empty card", waitFor(activity, "Add a friend") != null);

        // The server's friends' trips, stored where the app's friends repository keeps them.
        FriendApiAnswers api = new FriendApiAnswers() {
            @Override
            public Object getFlights(Continuation c) {
                MappableResponse<List<UserFlightTripInfo>> trips = () ->
                        List.of(MyFlightsFixtures.trip(5L, List.of(MyFlightsFixtures.flight(77L, "FR 77", LocalDate.now().plusDays(3))), List.of()));
                return new TransformableApiResponse<>(trips);
            }
        };
        FriendsRepositoryImpl repository = new FriendsRepositoryImpl(get(RequestResultHandler.class), new RequestDataDelegateImpl(),
                new FriendsInviteStorage(RuntimeEnvironment.getApplication()), api, get(FriendFlightsCacheHolder.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.syncAllFriendsTrips(c));

        SemanticsNode flight = waitFor(activity, "FR 77");
        assertTrue("no friend's flight", flight != null);
        AccessibilityAction<?> click = flight.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) click.getAction()).invoke();
        NavigationController navigator = get(NavigationController.class);
        List<BackStackEntry> opened = navigator.getStateFlow().getValue().getBackStack();
        for (int i = 0; i < 100 && opened.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = navigator.getStateFlow().getValue().getBackStack();
        }
        assertTrue(opened.toString(), opened.get(opened.size() - 1).getDestination() instanceof FlightDetailsRoute);
        scope.close();
    }

    private static SemanticsNode waitFor(ComponentActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // As a compose test waits for the host: a state that changes after the first frame is
            // measured and laid out here.
            ViewRootForTest root = find(activity.getWindow().getDecorView());
            root.measureAndLayoutForTest();
            SemanticsNode found = withText(root.getSemanticsOwner().getRootSemanticsNode(), text);
            if (found != null) return found;
            Thread.sleep(50);
        }
        return null;
    }

    private static SemanticsNode withText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
