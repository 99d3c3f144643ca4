package ru.obletro.byair.features.airports_tab.store.commands;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.airports_tab.AirportsTabVm;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_settings.data.user.UserSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AirportTabItem;
import unnamed.AirportsTabStoreReducer;
import unnamed.AirportsTabAction;
import unnamed.AirportsTabState;
import unnamed.AirportsTabStateBuilder;
import unnamed.AirportsTabStoreWrapper;
import unnamed.AllAirportsData;
import unnamed.AppDeps;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.ResultLauncherImpl;

/**
 * The airports tab shows its distances in the unit of the user's settings, read through the
 * settings handler and the tab's reducer.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsTabSettingsTest {

    private final UserSettingsStorage storage = new UserSettingsStorage(RuntimeEnvironment.getApplication());

    private void setDistanceUnit(String unit) throws InterruptedException {
        UserSettingsDTO defaults = new UserSettingsDTO();
        UserSettingsDTO settings = new UserSettingsDTO("c", unit, defaults.getNotifications(), "",
                defaults.getCurrency(), defaults.getCalendarSync());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.set(settings, continuation));
    }

    private AirportsTabVm tab() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        AirportsTabStateBuilder builder = new AirportsTabStateBuilder();
        return new AirportsTabVm(
                new AppDeps(
                        resources,
                        new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                        new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                        new NowDispatchers(),
                        new MessageController(),
                        () -> {},
                        new StateHolder() {},
                        new NavigationController(KoinApplication.Companion.init().getKoin())),
                new AirportsTabStoreWrapper(
                        new AirportsTabStoreReducer(
                                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                                builder),
                        List.of(new AirportsTabObserveSettingsCommandHandler(new GetUserSettingsUseCase(storage))),
                        builder),
                builder,
                new AirportsTabScreenOpenedTest.NoLocation(),
                new AirportsTabScreenOpenedTest.NoRoutes());
    }

    /** The distance of the tab's one airport row, once it is the expected one (the settings are read on another thread). */
    private static MeasureUnit.DistanceUnit distanceOnceItIs(AirportsTabVm vm, MeasureUnit.DistanceUnit expected) throws InterruptedException {
        MeasureUnit.DistanceUnit shown = null;
        for (int i = 0; i < 100; i++) {
            AirportsTabState state = vm.getState().getValue();
            if (state instanceof AirportsTabState.Content) {
                for (AirportTabItem item : ((AirportsTabState.Content) state).getData()) {
                    if (item instanceof AirportTabItem.Airport) {
                        shown = ((AirportTabItem.Airport) item).getAirport().getDistance();
                    }
                }
            }
            if (expected.equals(shown)) break;
            Thread.sleep(50);
        }
        return shown;
    }

    @Test
    public void theRowsShowDistancesInTheUnitOfTheUsersSettingsAndFollowItsChanges() throws InterruptedException {
        setDistanceUnit("miles");
        AirportsTabVm vm = tab();
        vm.getStore().dispatch(new AirportsTabAction.FavoritesLoaded(new AllAirportsData(
                List.of(new AirportBriefInfo(1, "Pulkovo", "Country", "City", "LED", false, "flag",
                        new MeasureUnit.DistanceUnit.Km(10), null)),
                List.of())));
        assertEquals(new MeasureUnit.DistanceUnit.Miles(6), distanceOnceItIs(vm, new MeasureUnit.DistanceUnit.Miles(6)));

        setDistanceUnit("km");
        assertEquals(new MeasureUnit.DistanceUnit.Km(10), distanceOnceItIs(vm, new MeasureUnit.DistanceUnit.Km(10)));
    }
}
