package ru.obletro.byair.features.user_flight_stats_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.norraren.android.R;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesRoute;
import ru.obletro.uikit.TextSource;
import unnamed.BackStackEntry;
import unnamed.FeatureDepsImpl;
import unnamed.FilterItemState;
import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.NavigationController;
import unnamed.RouterCommands;
import unnamed.UserFlightStatsFullStoreEffects;

/**
 * The full stats screen from the app's Koin: opened by its route, its view model (in the route's
 * scope, as the screen takes it) starts loading under the page title, and the toolbar's back closes
 * the screen (the store's close handler answers Closed, which the view model turns into a back);
 * a tapped country card opens the built countries screen for the selected year.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullVmTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private UserFlightStatsFullVm open(UserFlightStatsFullRoute route) throws InterruptedException {
        // a screen under it, so that back has one to go back to
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> RouterCommands.navigateTo(router, new FeatureDepsImpl.AllAirlinesRoute(), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, route, c));
        KClass<UserFlightStatsFullVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null).get(kClass, null, null);
    }

    private List<BackStackEntry> backStack() {
        return router.getStateFlow().getValue().getBackStack();
    }

    private boolean isOpen(UserFlightStatsFullRoute route) {
        return backStack().stream().anyMatch(it -> it.getDestination() == route);
    }

    @Test
    public void theRouteOpensLoadingUnderThePageTitleAndBackClosesIt() throws Exception {
        UserFlightStatsFullRoute route = new UserFlightStatsFullRoute();
        UserFlightStatsFullVm vm = open(route);
        assertTrue(isOpen(route));

        FlightStatsState state = vm.getState().getValue();
        assertTrue(state instanceof FlightStatsState.LoadingState);
        assertEquals(R.string.fs_page_title, ((TextSource.ResourceIdSource) state.getToolbar().getTitle()).getText());

        vm.onViewEvent(FlightStatsEvent.ToolbarBackClick.INSTANCE);
        for (int i = 0; i < 500 && isOpen(route); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(isOpen(route));
    }

    @Test
    public void aCountryOpensTheCountriesScreenForTheSelectedYear() throws Exception {
        UserFlightStatsFullVm vm = open(new UserFlightStatsFullRoute());
        FilterItemState year = new FilterItemState.SelectedYearSpecific(2024);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> vm.handleEffect(new UserFlightStatsFullStoreEffects.Country(year), c));
        ShadowLooper.idleMainLooper();

        Object top = backStack().get(0).getDestination();
        assertTrue(top instanceof UserFlightStatsFullCountriesRoute);
        assertEquals(year, ((UserFlightStatsFullCountriesRoute) top).getParams().getSelectedYear());
    }
}
