package ru.obletro.byair.features.airport_info;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.domain.airport.AirportDelaysInfo;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightServiceInfo;
import ru.obletro.domain.location.LocationInfo;
import unnamed.AirportInfoAction;
import unnamed.AirportService;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResult;

/**
 * The airport page is one of the app's modules: the route's screen gets its view model from Koin
 * with the route's args; the page's map button offers the map options, whose Google Maps choice
 * shows the airport in the Google Maps app, and its transfer service asks which way when there are
 * two.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportInfoModuleTest {

    private static AirportFullInfo airport(List<FlightServiceInfo> services) {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        AirportFlightBriefInfo flight = new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, LocalDate.of(2026, 12, 13), 1L, "1", "LHR", "JFK");
        return new AirportFullInfo(null, null, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.5, -0.5), "LHR",
                new AirportDelaysInfo(AirportDelaysInfo.Type.Medium, 20, 25, 5, 70, 400),
                new FlightsTableInfo(List.of(flight), List.of(flight)),
                null, Collections.emptyList(), services,
                new AirportFullInfo.AirportTransportInfo(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                3, null, null);
    }

    private final Koin koin = GlobalContext.INSTANCE.get();

    /** The page's view model as its screen gets it: from the app's modules, with the route's args. */
    private AirportInfoVm page() {
        AirportInfoRoute route = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        KClass<AirportInfoVm> kClass = Reflection.getOrCreateKotlinClass(AirportInfoVm.class);
        return koin.getOrCreateScope("airport-7", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "airport-7"));
    }

    private CommonOptionsRoute openedOptions() {
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> overlays = router.getStateFlow().getValue().getOverlays();
        return (CommonOptionsRoute) overlays.get(overlays.size() - 1).getDestination();
    }

    private static Intent startedActivity() {
        return Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void thePageFromTheAppsModulesOpensTheMapOptionsAndGoogleMaps() {
        AirportInfoVm vm = page();

        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport(Collections.emptyList()))));
        vm.dispatch(new AirportInfoAction.MapClicked());
        ShadowLooper.idleMainLooper();

        CommonOptionsRoute options = openedOptions();
        assertEquals("RequestMapOptions", options.getParams().getRequestKey());
        assertEquals("GoogleMap", options.getParams().getOptions().get(1).getId());

        vm.sendResult("RequestMapOptions", new CommonOptionsRoute.SelectedOption("GoogleMap"));
        ShadowLooper.idleMainLooper();

        Intent started = startedActivity();
        assertEquals("geo:51.5,-0.5?q=51.5,-0.5", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
    }

    /** The transfer choice comes back under its own key, so it is not taken as a map choice. */
    @Test
    public void twoTransfersAskWhichWayAndTheChosenOneOpensItsUrl() {
        AirportInfoVm vm = page();

        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport(List.of(
                new FlightServiceInfo.TransferService("https://transfer.example/to", true),
                new FlightServiceInfo.TransferService("https://transfer.example/from", false))))));
        vm.dispatch(new AirportInfoAction.ServiceClicked(AirportService.TRANSFER));
        ShadowLooper.idleMainLooper();

        assertEquals("RequestKeyTransferOptions", openedOptions().getParams().getRequestKey());

        vm.sendResult("RequestKeyTransferOptions", new CommonOptionsRoute.SelectedOption("TransferOptionIdArrival"));
        ShadowLooper.idleMainLooper();

        assertEquals("https://transfer.example/from", startedActivity().getDataString());
    }
}
