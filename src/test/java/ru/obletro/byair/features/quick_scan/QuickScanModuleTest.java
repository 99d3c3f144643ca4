package ru.obletro.byair.features.quick_scan;

import static org.junit.Assert.assertEquals;

import com.norraren.android.App;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.ServiceClose;

/**
 * The quick scan screen's view model as the screen gets it: from ImportFlightsQuickScanFeature (one of the app's modules)
 * in its route's scope, with the app's deps (RequestFactory3); the one binding that waits on unbuilt classes
 * (the rate app prompt) is the test's.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickScanModuleTest {

    private static <T> Module single(Class<T> type, T value) {
        return ModuleDSLKt.module(false, module -> {
            module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type), null,
                    (scope, parameters) -> value, Kind.Singleton, Collections.emptyList())));
            return Unit.INSTANCE;
        });
    }

    @Test
    public void backOnTheFirstScreenClosesTheQuickScan() {
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
        List<Module> modules = new ArrayList<>(App.Companion.getAppModules());
        modules.add(App.Companion.getAppModule());
        modules.add(single(ShowRateAppSoftPromptRequest.class, (from, continuation) -> Unit.INSTANCE));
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
