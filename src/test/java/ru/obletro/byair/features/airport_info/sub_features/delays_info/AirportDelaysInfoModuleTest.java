package ru.obletro.byair.features.airport_info.sub_features.delays_info;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;

import com.norraren.android.R;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.airport_info.AirportInfoRoute;
import ru.obletro.byair.features.airport_info.AirportInfoVm;
import ru.obletro.domain.airport.AirportDelaysInfo;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.uikit.TextSource;
import unnamed.AirportDelaysInfoState;
import unnamed.AirportInfoAction;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResult;

/**
 * The airport page's delay index opens the delays sheet: its view model comes from the app's
 * modules with the route's bundle, and its breakdown lists the flights on time, delayed and
 * cancelled, in the order of the rows' colours.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportDelaysInfoModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AirportFullInfo airport() {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        AirportFlightBriefInfo flight = new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, time.toLocalDate(), 1L, "1", "LHR", "JFK");
        return new AirportFullInfo(null, null, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.5, -0.5), "LHR",
                new AirportDelaysInfo(AirportDelaysInfo.Type.High, 45, 30, 8, 62, 400),
                new FlightsTableInfo(List.of(flight), List.of(flight)),
                null, Collections.emptyList(), Collections.emptyList(),
                new AirportFullInfo.AirportTransportInfo(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                3, null, null);
    }

    private <T> T scoped(Class<T> type, String id, Object... params) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    @Test
    public void theDelayIndexOpensTheDelaysSheetWithItsBreakdown() {
        AirportInfoRoute page = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        AirportInfoVm vm = scoped(AirportInfoVm.class, "airport-delays-7", page.getArgs(), "airport-delays-7");
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));
        vm.dispatch(new AirportInfoAction.DelaysClicked());
        ShadowLooper.idleMainLooper();

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> overlays = router.getStateFlow().getValue().getOverlays();
        AirportDelaysInfoRoute sheet = (AirportDelaysInfoRoute) overlays.get(overlays.size() - 1).getDestination();
        assertEquals("LHR", sheet.getParams().getAirportName());

        AirportDelaysInfoVm sheetVm = scoped(AirportDelaysInfoVm.class, "delays-7", sheet.getArgs());
        AirportDelaysInfoState state = sheetVm.getState().getValue();
        AirportDelaysInfoState.AirportDelaysBreakdown breakdown = state.getBreakdown();
        assertEquals(new TextSource.StringSource("400"), breakdown.getValue());
        assertEquals(new TextSource.ResourceIdSource(R.string.common_flight_on_time), breakdown.getFirstPair().getFirst());
        assertEquals(new TextSource.StringSource("62%"), breakdown.getFirstPair().getSecond());
        assertEquals(new TextSource.StringSource("30%"), breakdown.getSecondPair().getSecond());
        assertEquals(new TextSource.StringSource("8%"), breakdown.getThirdPair().getSecond());
        assertEquals(AirportDelaysInfo.Type.High, state.getDelayIndex().getDelayType());
    }
}
