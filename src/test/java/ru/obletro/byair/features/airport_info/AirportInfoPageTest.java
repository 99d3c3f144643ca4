package ru.obletro.byair.features.airport_info;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.obletro.byair.features.airport_info.sub_features.delays_info.AirportDelaysInfoRoute;
import ru.obletro.domain.airport.AirportDelaysInfo;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.AirportWeatherInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.weather.WeatherState;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.domain.airport.tips.AirportTipInfo;
import ru.obletro.domain.airport.tips.AirportTipRating;
import ru.obletro.domain.airport.tips.AirportTipStatus;
import ru.obletro.domain.airport.tips.AirportUserRating;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import unnamed.AirportInfoAction;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResult;

/**
 * The airport page draws its delay index, whose tap opens the delays sheet, its latest tips, and its
 * header row's weather.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AirportInfoPageTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AirportFullInfo airport() {
        return airport(null);
    }

    private static AirportFullInfo airport(AirportWeatherInfo weather) {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        AirportFlightBriefInfo flight = new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, LocalDate.of(2026, 12, 13), 1L, "1", "LHR", "JFK");
        AirportTipInfo tip = new AirportTipInfo(5L, "Take the express train", new AirportTipRating(3, 1), AirportTipCategory.Transport,
                AirportTipStatus.Approved, AirportUserRating.None, ZonedDateTime.parse("2026-12-01T10:00:00Z"), Collections.emptyList(),
                null, null, false, null);
        return new AirportFullInfo(null, weather, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.5, -0.5), "LHR",
                new AirportDelaysInfo(AirportDelaysInfo.Type.Medium, 20, 25, 5, 70, 400),
                new FlightsTableInfo(List.of(flight), List.of(flight)),
                null, List.of(tip), Collections.emptyList(),
                new AirportFullInfo.AirportTransportInfo(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                1, null, null);
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString line : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (line.getText().contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The node (in the merged tree) that takes [action] and shows [text], or null. */
    private static SemanticsNode find(SemanticsNode node, Object action, String text) {
        if ((action == null || node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) action))
                && (text == null || hasText(node, text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, action, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDelayIndexOpensTheDelaysSheetAndTheLatestTipIsDrawn() {
        AirportInfoRoute route = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        KClass<AirportInfoVm> kClass = Reflection.getOrCreateKotlinClass(AirportInfoVm.class);
        AirportInfoVm vm = koin.getOrCreateScope("airport-page-7", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "airport-page-7"));
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AirportInfoPageKt.AirportInfoScreen(vm, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = findRoot(activity.findViewById(android.R.id.content));

        SemanticsNode delays = find(root.getSemanticsOwner().getRootSemanticsNode(), SemanticsActions.INSTANCE.getOnClick(), "25%");
        ((AccessibilityAction<Function0<Boolean>>) delays.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> overlays = router.getStateFlow().getValue().getOverlays();
        assertTrue(overlays.get(overlays.size() - 1).getDestination() instanceof AirportDelaysInfoRoute);

        // The tips come last: the list scrolls to its end.
        SemanticsNode list = find(root.getSemanticsOwner().getRootSemanticsNode(), SemanticsActions.INSTANCE.getScrollToIndex(), null);
        int last = vm.getState().getValue() instanceof unnamed.AirportInfoContentState data ? data.getItems().size() - 1 : 0;
        ((AccessibilityAction<Function1<Integer, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction().invoke(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(root.getSemanticsOwner().getRootSemanticsNode(), null, "Take the express train") != null);
    }

    @Test
    public void aFailedRefreshOverLoadedContentEndsTheRefresh() {
        AirportInfoRoute route = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        KClass<AirportInfoVm> kClass = Reflection.getOrCreateKotlinClass(AirportInfoVm.class);
        AirportInfoVm vm = koin.getOrCreateScope("airport-page-refresh", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "airport-page-refresh"));
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));
        vm.dispatch(new AirportInfoAction.LoadingRequested());
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Failure(new IllegalStateException("offline"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getState().getValue() instanceof unnamed.AirportInfoContentState data && !data.isRefreshing());
    }

    @Test
    public void theHeaderRowShowsTheAirportsWeather() {
        AirportInfoRoute route = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        KClass<AirportInfoVm> kClass = Reflection.getOrCreateKotlinClass(AirportInfoVm.class);
        AirportInfoVm vm = koin.getOrCreateScope("airport-page-weather", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "airport-page-weather"));
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport(
                new AirportWeatherInfo(WeatherState.Clear, "Clear sky", new MeasureUnit.TemperatureUnit.Celsius(21), true)))));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AirportInfoPageKt.AirportInfoScreen(vm, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = findRoot(activity.findViewById(android.R.id.content));

        SemanticsNode weather = find(root.getSemanticsOwner().getRootSemanticsNode(), null, ", Clear sky");
        assertTrue(weather != null && hasText(weather, "+21°"));
        assertTrue(find(root.getSemanticsOwner().getRootSemanticsNode(), null, "No data") == null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theToolbarAndHeaderNameTheAirportAndItsMapActionOffersWhereToOpenIt() {
        AirportInfoRoute route = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        KClass<AirportInfoVm> kClass = Reflection.getOrCreateKotlinClass(AirportInfoVm.class);
        AirportInfoVm vm = koin.getOrCreateScope("airport-page-actions", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "airport-page-actions"));
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AirportInfoPageKt.AirportInfoScreen(vm, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode top = findRoot(activity.findViewById(android.R.id.content)).getSemanticsOwner().getRootSemanticsNode();
        assertTrue(find(top, null, "Heathrow") != null && find(top, null, "LHR, London, United Kingdom") != null);

        SemanticsNode map = find(top, SemanticsActions.INSTANCE.getOnClick(), "Map");
        ((AccessibilityAction<Function0<Boolean>>) map.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> overlays = router.getStateFlow().getValue().getOverlays();
        assertTrue(overlays.get(overlays.size() - 1).getDestination() instanceof CommonOptionsRoute);
    }
}
