package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsTabViewModel;

/**
 * The settings tab is one of the app's modules: its view model comes from Koin in the tab's scope,
 * and the import row opens the import flights screen that the app's routes give.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabModuleTest {

    @Test
    public void theImportRowOpensTheImportFlightsScreen() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        Scope scope = koin.createScope("settings-tab",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        try {
            SettingsTabViewModel vm = scope.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

            vm.dispatch(new SettingsItemIntent(SettingsItemId.Import));
            List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
            for (int i = 0; i < 100 && stack.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                stack = navigator.getStateFlow().getValue().getBackStack();
            }
            assertTrue(stack.toString(), !stack.isEmpty()
                    && stack.get(stack.size() - 1).getDestination() instanceof ImportFlightsMainRoute);
        } finally {
            scope.close();
        }
    }
}
