package ru.obletro.byair.features.airport_info.sub_features.about_airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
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

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.domain.airport.AirportAboutInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.uikit.TextSource;
import unnamed.AboutAirportState;
import unnamed.AboutAirportViewEvent;
import unnamed.AppDeps;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.ResultLauncherImpl;

/**
 * The about-airport sheet as its screen makes it (view model from AboutAirportModule, args from the
 * route's bundle): the airport's name heads what the page knows about it, and hiding the sheet
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutAirportVmTest {

    private final NavigationController navigator =
            new NavigationController(KoinApplication.Companion.init().getKoin());

    @Test
    public void theSheetShowsTheAirportsNameDescriptionAndPicture() {
        AboutAirportState state = openSheet(new AirportAboutInfo("The main airport of the city.", null)).getState().getValue();

        assertEquals("Pulkovo", ((TextSource.StringSource) state.getToolbarTitle().getTitle()).getText().toString());
        assertEquals("The main airport of the city.", state.getTitle());
        assertNull(state.getImageUrl());
    }

    @Test
    public void hidingTheSheetClosesIt() {
        AboutAirportVm vm = openSheet(new AirportAboutInfo(null, "https://example.org/led.jpg"));
        assertEquals(2, navigator.getStateFlow().getValue().getBackStack().size());

        vm.onViewEvent(AboutAirportViewEvent.OnHideRequest.INSTANCE);

        assertEquals(1, navigator.getStateFlow().getValue().getBackStack().size());
    }

    private AboutAirportVm openSheet(AirportAboutInfo info) {
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(Arrays.asList(appModule(), AboutAirportModule.module));
        Koin koin = application.getKoin();
        AboutAirportDestination route = new AboutAirportDestination(new AboutAirportDestination.Args("Pulkovo", info));
        navigator.execute(new OpenRouteCommand(new AboutAirportDestination(route.getParams())));
        navigator.execute(new OpenRouteCommand(route));
        KClass<AboutAirportVm> vmClass = Reflection.getOrCreateKotlinClass(AboutAirportVm.class);
        return (AboutAirportVm) koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(AboutAirportDestination.Companion.readArgs(route.getArgs())));
    }

    private Module appModule() {
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        return ModuleDSLKt.module(false, module -> {
            module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDeps.class), null,
                    (scope, parameters) -> deps, Kind.Singleton, Collections.emptyList())));
            return Unit.INSTANCE;
        });
    }
}
