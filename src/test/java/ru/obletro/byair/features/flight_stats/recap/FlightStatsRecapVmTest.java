package ru.obletro.byair.features.flight_stats.recap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.time.ZonedDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.domain.user.UserStatsBusiestMonth;
import ru.obletro.domain.user.UserStatsRecapInfo;
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import unnamed.RecapIntent;
import unnamed.StatsItem;
import unnamed.UserStatsRecapDTO;

/**
 * The flight stats recap as the my flights tab opens it, on the started app's dependencies: the
 * route draws its screen with the view model from the app's Koin, which reads the stored recap of
 * the year; "continue" leads from the opening screen to the volume screen (the year's flights and its
 * longest flight's ticket), then to the destinations, whose map marks both ends of each flight once.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatsRecapVmTest {

    private static <T> T get(Class<T> type) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRecapReadsTheStoredYearAndContinueWalksItsScreens() throws Exception {
        UserStatsRecapStorage storage = get(UserStatsRecapStorage.class);
        LocationInfo led = new LocationInfo(59.8, 30.26);
        LocationInfo svo = new LocationInfo(55.97, 37.41);
        List<UserStatsRecapInfo.Stats.Destinations.Point> points =
                List.of(new UserStatsRecapInfo.Stats.Destinations.Point(led, svo, false, true));
        UserStatsRecapInfo.Stats stats = new UserStatsRecapInfo.Stats(
                2025,
                new UserStatsRecapInfo.Stats.Volume(7, 230, new UserStatsRecapInfo.Stats.Volume.Flight(
                        1L, "SU 10", ZonedDateTime.parse("2025-05-01T10:15:00Z"),
                        "Saint Petersburg", "LED", "Moscow", "SVO", null)),
                new UserStatsRecapInfo.Stats.Destinations(2, 1, 0, 12f, List.of("ru"), List.of(), List.of("LED", "SVO"), points),
                new UserStatsRecapInfo.Stats.Time(900, 5, UserStatsBusiestMonth.Companion.of(5), 230),
                new UserStatsRecapInfo.Stats.Summary(7, 900, UserStatsBusiestMonth.Companion.of(5), List.of("ru"), 2, 1, 12f, points));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> storage.set("2025", new UserStatsRecapDTO(new UserStatsRecapInfo(stats)), c));
        FlightStatsRecapRoute route = new FlightStatsRecapRoute(new FlightStatsRecapRoute.RouteParams(RecapIntent.Source.Flights));
        try {
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            // The test's Koin is handed to the composition: koin-compose keeps the Koin of the first
            // screen it drew in this process, and each test starts its own.
            Koin koin = GlobalContext.INSTANCE.get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                    route.getContent().invoke(route.key(), route.getArgs(), c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            ViewRootForTest root = find(activity.getWindow().getDecorView());
            assertNotNull(node(root, "Your year in flights"));

            ((AccessibilityAction<Function0<Boolean>>) node(root, "Continue").getConfig()
                    .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            for (int i = 0; i < 500 && node(root, "7 flights") == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(node(root, "7 flights"));
            assertNotNull(node(root, "Saint Petersburg (LED)"));

            KClass<FlightStatsRecapVm> kClass = Reflection.getOrCreateKotlinClass(FlightStatsRecapVm.class);
            Scope scope = GlobalContext.INSTANCE.get().getOrCreateScope(route.key(), new TypeQualifier(kClass), null);
            FlightStatsRecapVm vm = scope.get(kClass, null, null);
            assertTrue(vm.getState().getValue() instanceof StatsItem.VolumeStats);
            vm.onViewEvent(unnamed.RecapViewOutEvent.Next.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
            StatsItem.DestinationsStats destinations = (StatsItem.DestinationsStats) vm.getState().getValue();
            assertEquals(List.of(new StatsItem.DestinationsStats.Point(led, false), new StatsItem.DestinationsStats.Point(svo, true)),
                    destinations.getMapPoints());
            scope.close();
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clearAll(c));
            TooltipsStorage tooltips = get(TooltipsStorage.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tooltips.clear(c));
        }
    }

    // The drawn node (texts merged into their button) whose text holds the given text.
    private static SemanticsNode node(ViewRootForTest root, String text) {
        return find(root.getSemanticsOwner().getRootSemanticsNode(), text);
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString t : texts) {
                if (t.getText().contains(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
