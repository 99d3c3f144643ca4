package ru.obletro.byair.features.pick_date_and_time;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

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
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import unnamed.NavigationModuleKt;
import unnamed.PickDateAndTimeState;

/** The picker's Koin module as its screen resolves the view model: in the route's scope, from its bundle. */
@RunWith(RobolectricTestRunner.class)
public class PickDateAndTimeModuleTest {

    /** The analytics tracker that every view model's deps take. */
    private static Module trackerModule() {
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        return ModuleDSLKt.module(false, module -> {
            module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(AnalyticsTrackerUseCase.class), null,
                    (scope, parameters) -> tracker, Kind.Singleton, Collections.emptyList())));
            return Unit.INSTANCE;
        });
    }

    @Test
    public void theScreenGetsItsViewModelFromTheRoutesBundle() {
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
        application.modules(Arrays.asList(NavigationModuleKt.getNavigationModule(), trackerModule(), PickDateAndTimeModule.module));
        Koin koin = application.getKoin();

        PickDateAndTimeRoute route = new PickDateAndTimeRoute(new PickDateAndTimeRoute.PickParams(
                "RequestKeySelectDepartureTime", new PickDateAndTimeRoute.PickerMode.YearRangeMode(9, 5)));
        Scope scope = koin.getOrCreateScope(route.key(), new TypeQualifier(Reflection.getOrCreateKotlinClass(PickDateAndTimeVm.class)), null);
        PickDateAndTimeVm vm = (PickDateAndTimeVm) scope.get(Reflection.getOrCreateKotlinClass(PickDateAndTimeVm.class), null,
                () -> ParametersHolderKt.parametersOf(route.getArgs()));

        assertEquals("RequestKeySelectDepartureTime", vm.getParams().getRequestKey());
        PickDateAndTimeState.TimeSelection shown = (PickDateAndTimeState.TimeSelection) vm.getState().getValue();
        assertEquals(9, shown.getHour());
        assertEquals(5, shown.getMinute());
    }
}
