package ru.obletro.byair.features.import_flights.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.quick_scan.QuickScanRoute;
import unnamed.BackStackEntry;
import unnamed.ImportFlightsMainMsg;
import unnamed.ImportItem;
import unnamed.ImportMainState;
import unnamed.ImportMainViewEvent;
import unnamed.NavigationController;

/**
 * The import flights screen, as the app's modules give its view model: the quick scan row of its
 * list opens the quick scan, in the search mode when the import was opened from the search.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFlightsMainNavigationTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    @Test
    public void theQuickScanRowOpensTheQuickScanInTheSearchMode() throws InterruptedException {
        ImportFlightsMainRoute route = new ImportFlightsMainRoute(
                new ImportFlightsMainRoute.ImportFlightsMainParams(ImportFlightsMainMsg.Mode.Search));
        KClass<ImportFlightsMainVm> vmClass = Reflection.getOrCreateKotlinClass(ImportFlightsMainVm.class);
        ImportFlightsMainVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
        NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

        ImportItem.Action quickScan = null;
        for (ImportItem item : ((ImportMainState) vm.getStore().getState().getValue()).getItems()) {
            if (item instanceof ImportItem.Action && quickScan == null) quickScan = (ImportItem.Action) item;
        }
        vm.onViewEvent(new ImportMainViewEvent.ItemClick(quickScan.getIndex()));
        for (int i = 0; i < 100 && navigator.getStateFlow().getValue().getBackStack().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
        assertTrue(stack.get(stack.size() - 1).getDestination() instanceof QuickScanRoute);
        assertEquals(QuickScanRoute.QuickScanMode.Search,
                ((QuickScanRoute) stack.get(stack.size() - 1).getDestination()).getParams().getFrom());
    }
}
