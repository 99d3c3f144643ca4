package ru.obletro.byair.features.settings_tab.sub_features.change_units_main;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.settings_tab.SettingsTabRoute;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.settings.UserSettingsInfo;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase;
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase;
import unnamed.BackStackEntry;
import unnamed.ChangeUnitsMainItem;
import unnamed.ChangeUnitsMainViewOutEvent;
import unnamed.ChangeUnitsMainViewState;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.RouterCommands;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsTabViewModel;
import unnamed.UnitsSettingKey;

/**
 * The units screen of the app's Koin, opened by the settings tab's units row: its card shows the
 * stored temperature and distance units, a pick is stored in the user's settings, reset stores the
 * defaults, and the toolbar's back leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeUnitsMainTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    @After
    public void clearTheSettings() throws InterruptedException {
        UserSettingsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserSettingsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear(c));
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    private UserSettingsInfo stored() {
        try {
            GetUserSettingsUseCase settings = koin.get(Reflection.getOrCreateKotlinClass(GetUserSettingsUseCase.class), null, null);
            Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> FlowKt.first((kotlinx.coroutines.flow.Flow<?>) settings.invoke((kotlin.coroutines.Continuation) c), c));
            return (UserSettingsInfo) ((RequestResult.Success<?>) first).getValue();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the card's metric sides are picked: temperature, then distance. */
    private static boolean[] metricPicked(ChangeUnitsMainVm vm) {
        ChangeUnitsMainViewState state = vm.getState().getValue();
        ChangeUnitsMainItem.UnitsItem card = (ChangeUnitsMainItem.UnitsItem) state.getItems().get(0);
        return new boolean[]{card.getFirst().getState().isLeftSelected(), card.getSecond().getState().isLeftSelected()};
    }

    private static boolean shows(ChangeUnitsMainVm vm, boolean celsius, boolean km) {
        boolean[] picked = metricPicked(vm);
        return picked[0] == celsius && picked[1] == km;
    }

    @Test
    public void theUnitsRowOpensTheUnitsScreenAndAPickIsStored() throws InterruptedException {
        NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        Scope tab = koin.createScope("settings-tab-units",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        Scope units = koin.createScope("change-units",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(ChangeUnitsMainVm.class)), null, null);
        try {
            // The settings tab is the current screen (the newest entry is the back stack's first).
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> RouterCommands.navigateTo(navigator, new SettingsTabRoute(new SettingsTabRoute.Params("main")), c));
            SettingsTabViewModel settings = tab.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            settings.dispatch(new SettingsItemIntent(SettingsItemId.Units));
            await("the units screen opens", () -> {
                List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
                return !stack.isEmpty() && stack.get(0).getDestination() instanceof ChangeUnitsRoute;
            });

            ChangeUnitsMainVm vm = units.get(Reflection.getOrCreateKotlinClass(ChangeUnitsMainVm.class), null, null);
            await("the defaults show (Fahrenheit, miles)", () -> shows(vm, false, false));
            vm.onViewEvent(new ChangeUnitsMainViewOutEvent.UnitsSelected(true, UnitsSettingKey.Temperature.Celsius.INSTANCE));
            await("Celsius is stored", () -> stored().getPreferredTemperature() instanceof MeasureUnit.TemperatureUnit.Celsius);
            await("the card shows Celsius", () -> shows(vm, true, false));
            assertTrue("the distance stays", stored().getPreferredDistance() instanceof MeasureUnit.DistanceUnit.Miles);

            vm.onViewEvent(ChangeUnitsMainViewOutEvent.ToolbarBackClick.INSTANCE);
            await("back goes back to the settings tab", () -> {
                List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
                return !stack.isEmpty() && stack.get(0).getDestination() instanceof SettingsTabRoute;
            });
        } finally {
            units.close();
            tab.close();
        }
    }

    @Test
    public void theScreenShowsTheStoredUnitsAndResetStoresTheDefaults() throws InterruptedException {
        UpdateUserSettingsUseCase update = new UpdateUserSettingsUseCase(
                koin.get(Reflection.getOrCreateKotlinClass(UserSettingsStorage.class), null, null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> update.invoke(new UpdateUserSettingsUseCase.Params(
                new MeasureUnit.TemperatureUnit.Celsius(0), new MeasureUnit.DistanceUnit.Km(0),
                null, null, null, null, UpdateUserSettingsUseCase.ExportCalendar.None.INSTANCE, null, null, null, null), c));
        Scope units = koin.createScope("change-units-reset",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(ChangeUnitsMainVm.class)), null, null);
        try {
            ChangeUnitsMainVm vm = units.get(Reflection.getOrCreateKotlinClass(ChangeUnitsMainVm.class), null, null);
            await("the stored units show", () -> shows(vm, true, true));

            vm.onViewEvent(new ChangeUnitsMainViewOutEvent.ResetClicked());
            await("the defaults are stored", () -> stored().getPreferredTemperature() instanceof MeasureUnit.TemperatureUnit.Fahrenheit
                    && stored().getPreferredDistance() instanceof MeasureUnit.DistanceUnit.Miles);
            await("the card shows the defaults", () -> shows(vm, false, false));
        } finally {
            units.close();
        }
    }
}
