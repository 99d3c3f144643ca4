package ru.obletro.byair.features.flight_stats.recap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.ZonedDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.domain.user.UserStatsBusiestMonth;
import ru.obletro.domain.user.UserStatsRecapInfo;
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.uikit.TextSource;
import unnamed.RecapIntent;
import unnamed.RecapViewOutEvent;
import unnamed.StatsItem;
import unnamed.UserStatsRecapDTO;

/**
 * The flight stats recap on the started app's dependencies: its view model (taken from the app's
 * Koin, as the recap screen takes it) reads the stored recap of the year; "continue" leads from
 * the opening screen to the volume screen, which shows the year's flights and its longest flight's
 * ticket, then to the destinations.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatsRecapVmTest {

    private static <T> T get(Class<T> type) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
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
        try {
            FlightStatsRecapRoute route = new FlightStatsRecapRoute(new FlightStatsRecapRoute.RouteParams(RecapIntent.Source.Flights));
            KClass<FlightStatsRecapVm> kClass = Reflection.getOrCreateKotlinClass(FlightStatsRecapVm.class);
            FlightStatsRecapVm vm = GlobalContext.INSTANCE.get().getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                    .get(kClass, null, () -> ParametersHolderKt.parametersOf(FlightStatsRecapRoute.fromBundle(route.getArgs())));
            assertEquals(StatsItem.Empty.INSTANCE, vm.getState().getValue());

            vm.onViewEvent(RecapViewOutEvent.Next.INSTANCE);
            StatsItem state = vm.getState().getValue();
            for (int i = 0; i < 500 && !(state instanceof StatsItem.VolumeStats); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                state = vm.getState().getValue();
            }
            assertTrue(state instanceof StatsItem.VolumeStats);
            StatsItem.VolumeStats volume = (StatsItem.VolumeStats) state;
            assertEquals(new TextSource.StringSource("7 flights"), volume.getTitle());
            assertEquals("SU 10", volume.getTicket().getIata());
            assertEquals(new TextSource.StringSource("Saint Petersburg (LED)"), volume.getTicket().getFromText());

            vm.onViewEvent(RecapViewOutEvent.Next.INSTANCE);
            ShadowLooper.idleMainLooper();
            StatsItem.DestinationsStats destinations = (StatsItem.DestinationsStats) vm.getState().getValue();
            assertEquals(List.of(new StatsItem.DestinationsStats.Point(led, false), new StatsItem.DestinationsStats.Point(svo, true)),
                    destinations.getMapPoints());
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clearAll(c));
            TooltipsStorage tooltips = get(TooltipsStorage.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tooltips.clear(c));
        }
    }
}
