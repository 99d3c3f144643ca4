package ru.obletro.byair.features.quick_scan;

import static org.junit.Assert.assertEquals;

import com.norraren.android.App;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.ServiceClose;

/**
 * The quick scan screen's view model as the screen gets it: from ImportFlightsQuickScanFeature (one of the app's modules)
 * in its route's scope, with the app's deps (QuickScanStoreDepsImpl) and its rate app prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickScanModuleTest {

    @Test
    public void backOnTheFirstScreenClosesTheQuickScan() {
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
        List<Module> modules = new ArrayList<>(App.Companion.getAppModules());
        modules.add(App.Companion.getAppModule());
        application.modules(modules);
        Koin koin = application.getKoin();
        NavigationController navigator = (NavigationController) koin.get(
                Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        QuickScanRoute.QuickScanParams params = new QuickScanRoute.QuickScanParams(null, QuickScanRoute.QuickScanMode.Other);
        QuickScanRoute route = new QuickScanRoute(params);
        navigator.execute(new OpenRouteCommand(new QuickScanRoute(params)));
        navigator.execute(new OpenRouteCommand(route));
        int before = navigator.getStateFlow().getValue().getBackStack().size();

        KClass<QuickScanVm> vmClass = Reflection.getOrCreateKotlinClass(QuickScanVm.class);
        QuickScanVm vm = (QuickScanVm) koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(QuickScanRoute.Companion.fromBundle(route.getArgs())));
        vm.onViewEvent(new ServiceClose());
        ShadowLooper.idleMainLooper();

        assertEquals(before - 1, navigator.getStateFlow().getValue().getBackStack().size());
    }
}
