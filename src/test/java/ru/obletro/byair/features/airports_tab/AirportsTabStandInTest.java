package ru.obletro.byair.features.airports_tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import java.nio.file.Path;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import com.norraren.android.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AirportTabItem;
import unnamed.AirportsFilter;
import unnamed.AirportsTabState;
import unnamed.AirportsTabViewOutEvent;

/**
 * The airports tab as the app builds it, against the backend's stand-in, with the host's fix in Istanbul: the
 * nearest airports are those of the fix, and a starred one is listed under the favourites filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Start.FusedLocation.class)
public class AirportsTabStandInTest {

    private static server.Backend backend;
    private static String baseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new server.Backend(Path.of("stubs/server/world.json"), Clock.systemUTC());
        int port = backend.start(0);
        baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://localhost:" + port + "/");
    }

    @AfterClass
    public static void restore() {
        backend.stop();
        if (baseUrl == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", baseUrl);
    }

    /** The airports' codes of the tab's list, once they pass [done] (or after ten seconds). */
    private static List<String> codesOnce(AirportsTabVm vm, Predicate<List<String>> done) throws InterruptedException {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 150 && !done.test(codes); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            codes.clear();
            if (vm.getState().getValue() instanceof AirportsTabState.Content content) {
                for (AirportTabItem item : content.getData()) {
                    if (item instanceof AirportTabItem.Airport airport) codes.add(airport.getAirport().getIataCode());
                }
            }
        }
        return codes;
    }

    @Test
    public void theNearestAirportsAreTheFixsAndAStarredOneIsAFavourite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location istanbul = new Location(LocationManager.GPS_PROVIDER);
        istanbul.setLatitude(41.0082);
        istanbul.setLongitude(28.9784);
        istanbul.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(istanbul);

        KClass<AirportsTabVm> kClass = Reflection.getOrCreateKotlinClass(AirportsTabVm.class);
        AirportsTabVm vm = GlobalContext.INSTANCE.get().getOrCreateScope("airports-tab", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf("airports-tab"));

        List<String> nearest = codesOnce(vm, codes -> codes.size() > 3 && codes.get(0).equals("SAW"));
        assertEquals(List.of("SAW", "IST", "AYT"), nearest.subList(0, 3));

        AirportTabItem.Airport saw = (AirportTabItem.Airport) ((AirportsTabState.Content) vm.getState().getValue()).getData().stream()
                .filter(item -> item instanceof AirportTabItem.Airport).findFirst().orElseThrow();
        vm.onViewEvent(new AirportsTabViewOutEvent.AirportFavoriteClick(saw, saw.getId()));
        vm.onViewEvent(new AirportsTabViewOutEvent.FilterClick(AirportsFilter.Favorites.INSTANCE));
        assertEquals(List.of("SAW"), codesOnce(vm, codes -> codes.size() == 1));
    }
}
