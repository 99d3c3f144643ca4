package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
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
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.norraren.android.R;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.uikit.TextSource;
import unnamed.AppDeps;
import unnamed.ArlineItem;
import unnamed.DispatcherProvider;
import unnamed.FilterFlightArlineViewOutEvent;
import unnamed.FilterFlightArlineViewState;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;

/** The flights tab's airline filter as its screen makes it: view model, store, reducer and search handler from its module. */
@RunWith(RobolectricTestRunner.class)
public class FilterFlightArlineVmTest {


    private static final BriefAirlineInfo AEROFLOT = new BriefAirlineInfo(1L, "Aeroflot", null, "SU");
    private static final BriefAirlineInfo POBEDA = new BriefAirlineInfo(2L, "Pobeda", null, "DP");
    private static final BriefAirlineInfo S7 = new BriefAirlineInfo(3L, "S7 Airlines", null, "S7");

    private final MutableSharedFlow<RequestResultData> results =
            SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    private final NavigationController navigator =
            new NavigationController(KoinApplication.Companion.init().getKoin());

    private static <T> void single(Module module, Class<T> type, Object instance) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), (KClass<T>) Reflection.getOrCreateKotlinClass(type), null,
                (scope, parameters) -> (T) instance, Kind.Singleton, Collections.emptyList())));
    }

    /** What the program holds for every screen: its deps, the app's scope and the analytics tracker. */
    private Module appModule() {
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(results),
                tracker,
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        return ModuleDSLKt.module(false, module -> {
            single(module, AppDeps.class, deps);
            single(module, CoroutineScope.class, GlobalScope.INSTANCE);
            single(module, AnalyticsTrackerUseCase.class, tracker);
            return Unit.INSTANCE;
        });
    }

    /** Opens the filter over a caller's screen and resolves its view model in the route's scope. */
    private FilterFlightArlineVm openFilter() {
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(Arrays.asList(appModule(), FilterFlightArlineModule.module));
        Koin koin = application.getKoin();
        FilterFlightArlineRoute.RouteParams params =
                new FilterFlightArlineRoute.RouteParams(Arrays.asList(AEROFLOT, POBEDA, S7), "RequestKeyAirline");
        navigator.execute(new OpenRouteCommand(new FilterFlightArlineRoute(
                new FilterFlightArlineRoute.RouteParams(Collections.emptyList(), "Caller"))));
        FilterFlightArlineRoute route = new FilterFlightArlineRoute(params);
        navigator.execute(new OpenRouteCommand(route));
        Scope scope = koin.getOrCreateScope(route.key(),
                new TypeQualifier(Reflection.getOrCreateKotlinClass(FilterFlightArlineVm.class)), null);
        return (FilterFlightArlineVm) scope.get(Reflection.getOrCreateKotlinClass(FilterFlightArlineVm.class), null,
                () -> ParametersHolderKt.parametersOf(FilterFlightArlineRoute.Companion.paramsFrom(route.getArgs())));
    }

    private static String searchText(FilterFlightArlineViewState state) {
        ArlineItem.Search search = (ArlineItem.Search) state.getItems().get(0);
        return ((TextSource.StringSource) search.getSearchText().getText()).getText().toString();
    }

    private static List<String> rows(FilterFlightArlineViewState state) {
        List<String> rows = new ArrayList<>();
        for (ArlineItem item : state.getItems().subList(1, state.getItems().size())) {
            ArlineItem.Airline airline = (ArlineItem.Airline) item;
            rows.add(airline.getAirline().getCode() + " " + airline.getCornerType());
        }
        return rows;
    }

    private int backStackSize() {
        return navigator.getStateFlow().getValue().getBackStack().size();
    }

    @Test
    public void typingFiltersTheAirlinesAndAChosenAirlineGoesBackUnderTheRequestKey() {
        FilterFlightArlineVm vm = openFilter();
        FilterFlightArlineViewState shown = (FilterFlightArlineViewState) vm.getState().getValue();
        assertEquals(new TextSource.ResourceIdSource(R.string.common_airlines), shown.getToolbar().getTitle());
        assertEquals("", searchText(shown));
        assertEquals(Arrays.asList("SU FIRST", "DP MIDDLE", "S7 LAST"), rows(shown));

        vm.onViewEvent(new FilterFlightArlineViewOutEvent.SearchTextChanged("AERO"));

        shown = (FilterFlightArlineViewState) vm.getState().getValue();
        assertEquals("AERO", searchText(shown));
        assertEquals(Collections.singletonList("SU SINGLE"), rows(shown));

        vm.onViewEvent(new FilterFlightArlineViewOutEvent.AirlineClick((ArlineItem.Airline) shown.getItems().get(1)));

        RequestResultData result = results.getReplayCache().get(0);
        assertEquals("RequestKeyAirline", result.getKey());
        assertSame(AEROFLOT, ((FilterFlightArlineRoute.SelectedAirline) result.getData()).getAirline());
        assertEquals(1, backStackSize());
    }

    @Test
    public void clearingTheSearchShowsEveryAirlineAgainAndBackClosesWithNoResult() {
        FilterFlightArlineVm vm = openFilter();
        vm.onViewEvent(new FilterFlightArlineViewOutEvent.SearchTextChanged("s7"));
        assertEquals(Collections.singletonList("S7 SINGLE"), rows((FilterFlightArlineViewState) vm.getState().getValue()));

        vm.onViewEvent(FilterFlightArlineViewOutEvent.SearchClick.INSTANCE);

        FilterFlightArlineViewState shown = (FilterFlightArlineViewState) vm.getState().getValue();
        assertEquals("", searchText(shown));
        assertEquals(Arrays.asList("SU FIRST", "DP MIDDLE", "S7 LAST"), rows(shown));

        vm.onViewEvent(FilterFlightArlineViewOutEvent.BackClick.INSTANCE);

        assertTrue(results.getReplayCache().isEmpty());
        assertEquals(1, backStackSize());
    }
}
