package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapRoute;
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapVm;
import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import unnamed.AnalyticsScreen;
import unnamed.BackStackEntry;
import unnamed.FlightDetailsEffect;
import unnamed.FlightRealtimeMapUiAction;
import unnamed.NavigationController;
import unnamed.NavigatorState;

/**
 * The flight's live map that the flight page opens, from the app's modules: it draws the flight it
 * reads (a tracked flight's flown part and the rest to the arrival), and the close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightRealtimeMapTest {

    /** Flight 7 tracked: the plane at 40 N 3 W, after one tracked position at 41 N 2 E. */
    private static final String TRACKED = ",\"position\":{\"currentPosition\":{\"lat\":40.0,\"lon\":-3.0,\"heading\":90.0},"
            + "\"positions\":[{\"lat\":41.0,\"lon\":2.0,\"heading\":90.0}]}";

    private final Koin koin = GlobalContext.INSTANCE.get();

    private FlightDetailsStorage storage;

    private NavigatorState before;

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    @Before
    public void keepTheNavigator() {
        storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        before = router().getStateFlow().getValue();
    }

    @After
    public void restore() throws InterruptedException {
        router().execute(state -> before);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
    }

    private void store(String more) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> storage.set("flight_id_7", FlightDetailsModuleTest.flight7(more), c));
    }

    /** The live map route that the flight page opened for its flight 7. */
    private FlightRealtimeMapRoute opened() throws InterruptedException {
        FlightDetailsRoute page = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        KClass<FlightDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightDetailsVm.class);
        FlightDetailsVm vm = koin.getOrCreateScope("live-map-page", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(page.getArgs(), "live-map-page"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> vm.handleEffect(new FlightDetailsEffect.FlightTrackerMap(7L), c));
        FlightRealtimeMapRoute route = liveMap();
        assertNotNull("the page opens the live map", route);
        return route;
    }

    private FlightRealtimeMapRoute liveMap() {
        for (BackStackEntry entry : router().getStateFlow().getValue().getBackStack()) {
            if (entry.getDestination() instanceof FlightRealtimeMapRoute) return (FlightRealtimeMapRoute) entry.getDestination();
        }
        return null;
    }

    private FlightRealtimeMapVm vm(FlightRealtimeMapRoute route, String scopeId) {
        KClass<FlightRealtimeMapVm> kClass = Reflection.getOrCreateKotlinClass(FlightRealtimeMapVm.class);
        return koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePageOpensTheLiveMapDrawingTheTrackedFlight() throws InterruptedException {
        store(TRACKED);
        FlightRealtimeMapRoute route = opened();
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        try {
            ComponentActivity activity = screen.get();
            Function4<String, Bundle, Composer, Integer, Unit> content =
                    (Function4<String, Bundle, Composer, Integer, Unit>) (Object) route.getContent();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> content.invoke("live-map-screen", route.getArgs(), c2, 0), composer, 0, 0);
                return Unit.INSTANCE;
            });
            MapView map = null;
            for (int i = 0; i < 100 && (map == null || lines(map).size() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                map = find(activity.getWindow().getDecorView());
                if (map == null || lines(map).size() < 2) Thread.sleep(20);
            }
            assertNotNull("the map is drawn", map);
            List<PolylineAnnotationData> lines = lines(map);
            assertEquals(2, lines.size());
            // The flown part (the tracked position), then the rest from the plane.
            assertEquals(41.0, lines.get(0).getPoints().get(0).latitude(), 1e-9);
            assertEquals(40.0, lines.get(1).getPoints().get(0).latitude(), 1e-9);
            assertEquals(-3.0, lines.get(1).getPoints().get(0).longitude(), 1e-9);
        } finally {
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theCloseButtonClosesTheLiveMap() throws InterruptedException {
        store("");
        // The flight page stands under the map (the navigator keeps its only screen).
        FlightDetailsRoute page = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        router().execute(state -> new NavigatorState(List.of(new BackStackEntry(page)), List.of(), false));
        FlightRealtimeMapVm vm = vm(opened(), "live-map-close");

        vm.onViewEvent(FlightRealtimeMapUiAction.OnCloseClick.INSTANCE);

        for (int i = 0; i < 100 && liveMap() != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse("the live map is closed", liveMap() != null);
    }

    private static List<PolylineAnnotationData> lines(MapView map) {
        List<PolylineAnnotationData> lines = new ArrayList<>();
        for (Object annotation : map.getComposeAnnotations().values()) {
            if (annotation instanceof PolylineAnnotationData) lines.add((PolylineAnnotationData) annotation);
        }
        return lines;
    }

    private static MapView find(View view) {
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
