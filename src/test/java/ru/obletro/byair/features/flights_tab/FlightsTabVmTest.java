package ru.obletro.byair.features.flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateSearchFilterCommandHandler;
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute;
import ru.obletro.byair.features.paywallv3.PaywallV3Route;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.flights.FlightsTabFlightsFilter;
import ru.obletro.domain.user.UserPreferences;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase;
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository;
import ru.obletro.i_user.use_case.UpdateUserPreferencesUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.DisplayFormatter;
import unnamed.BaseRoute;
import ru.obletro.uikit.TextSource;
import unnamed.FlightSearchIntent;
import unnamed.FlightsSearchHeaderState;
import unnamed.DateFieldState;
import unnamed.SearchStatus;
import java.time.LocalDate;
import unnamed.FlightsTabEvent;
import unnamed.FlightsTabStoreEvent;
import unnamed.SnackHandler;
import ru.obletro.domain.errors.NoInternetError;
import unnamed.PaywallSource;
import unnamed.SupportChatManager;
import unnamed.FlightSearchUiStateMapper;
import unnamed.FlightsTabDependencies;
import unnamed.FlightsTabReducer;
import unnamed.FlightsTabStoreProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.ResultLauncherImpl;

@RunWith(RobolectricTestRunner.class)
public class FlightsTabVmTest {

    /** Preferences that nothing changes: the codeshare choice stays off. */
    static final class FixedPreferences implements UserPreferencesRepository {
        @Override public Flow<UserPreferences> getPreferences() { return FlowKt.flowOf(new UserPreferences(false)); }
        @Override public Object updatePreferences(Function1<? super UserPreferences, UserPreferences> action, Continuation<? super Unit> c) {
            return Unit.INSTANCE;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final NavigationController router = new NavigationController(KoinApplication.Companion.init().getKoin());
    private final GetSearchFlightsFiltersUseCase filters = new GetSearchFlightsFiltersUseCase();

    private final List<SupportChatManager.ChatSource> chats = new java.util.ArrayList<>();
    private final MessageController messages = new MessageController();

    private FlightsTabVm vm() {
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(
                context.getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                tracker,
                new NowDispatchers(),
                messages,
                () -> {},
                new StateHolder() {},
                router);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlightSearchUiStateMapper mapper = new FlightSearchUiStateMapper(new DisplayFormatter(context), context.getResources());
        FlightsTabStoreProvider store = new FlightsTabStoreProvider(mapper, new FlightsTabReducer(scope, tracker, mapper),
                List.of(new FlightsTabUpdateSearchFilterCommandHandler(filters, new UpdateUserPreferencesUseCase(new FixedPreferences()))));
        return new FlightsTabVm(deps, store, mapper, (source, onError) -> chats.add(source), new FlightsTabDependencies());
    }

    private BaseRoute opened() {
        return router.getStateFlow().getValue().getBackStack().get(0).getDestination();
    }

    @Test
    public void theOneFlightASearchFindsOpensItsDetailsByItsCodeshareWhenItHasOne() {
        FlightsTabVm vm = vm();

        vm.dispatch(new FlightSearchIntent.SearchEffect.TimestampSelected(42L, 7L));
        FlightDetailsRoute.FlightDetailsParams codeshare = FlightDetailsRoute.Companion.fromBundle(opened().getArgs());
        assertEquals(new FlightDetailsRoute.FlightDetailsType.CodeshareType(7L), codeshare.getType());

        vm.dispatch(new FlightSearchIntent.SearchEffect.TimestampSelected(43L, null));
        FlightDetailsRoute.FlightDetailsParams own = FlightDetailsRoute.Companion.fromBundle(opened().getArgs());
        assertEquals(new FlightDetailsRoute.FlightDetailsType.FlightIdType(43L), own.getType());
    }

    @Test
    public void theAirlineFilterOpensAndTheAirlinePickedThereNarrowsTheSearch() throws InterruptedException {
        FlightsTabVm vm = vm();
        BriefAirlineInfo aeroflot = new BriefAirlineInfo(1, "Aeroflot", null, "SU");

        vm.dispatch(FlightSearchIntent.SearchEffect.FilterClicked.INSTANCE);
        assertTrue(opened() instanceof FilterFlightArlineRoute);
        FilterFlightArlineRoute.RouteParams params = ((FilterFlightArlineRoute) opened()).getParams();

        // the filter answers under the key the tab gave it
        vm.sendResult(params.getRequestKey(), new FilterFlightArlineRoute.SelectedAirline(aeroflot));

        GetSearchFlightsFiltersUseCase.Result active = (GetSearchFlightsFiltersUseCase.Result) ((RequestResult.Success<?>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first((Flow<?>) filters.invoke(c), c))).getData();
        assertEquals(aeroflot, ((FlightsTabFlightsFilter.ByAirline.Selected) active.getActive().getAirline()).getAirline());
    }

    @Test
    public void theSubscriptionClickOpensThePaywallAsTheFlightsSearchItsSource() {
        FlightsTabVm vm = vm();

        vm.onNewEvent(FlightsTabEvent.SubscriptionInfoClicked.INSTANCE);

        assertTrue(opened() instanceof PaywallV3Route);
        assertEquals(PaywallSource.FlightsSearch, PaywallV3Route.Companion.fromBundle(opened().getArgs()).getSource());
    }

    @Test
    public void textTypedInTheSearchFieldIsWhatTheHeaderShowsAndTheClearIconEmptiesIt() {
        FlightsTabVm vm = vm();

        vm.onNewEvent(new FlightsTabEvent.SearchTextChange("SU 100"));
        assertEquals("SU 100", headerText(vm));

        vm.onNewEvent(FlightsTabEvent.SearchClick.INSTANCE);
        assertEquals("", headerText(vm));
    }

    @Test
    public void theReportIssueClickOpensTheSupportChatAndNoScreen() {
        FlightsTabVm vm = vm();

        vm.onNewEvent(FlightsTabEvent.OnReportIssueClick.INSTANCE);

        assertEquals(1, chats.size());
        assertTrue(chats.get(0) instanceof SupportChatManager.ChatSource.App);
        assertTrue(router.getStateFlow().getValue().getBackStack().isEmpty());
    }

    @Test
    public void theRouteDateOpensTheCalendarUnderTheHeaderAndThePickedDayIsTheRoutesNewDate() {
        FlightsTabVm vm = vm();
        vm.dispatch(new FlightSearchIntent.SearchEffect.FilterChanged(SearchStatus.Route.INSTANCE));

        vm.onNewEvent(FlightsTabEvent.RouteCalendarIconClick.INSTANCE);
        assertTrue(routeHeader(vm).getDate() instanceof DateFieldState.Date);

        vm.onNewEvent(new FlightsTabEvent.RouteCalendarChange(LocalDate.of(2026, 12, 16)));
        TextSource date = ((DateFieldState.Text) routeHeader(vm).getDate()).getText();
        assertEquals("Wed, 16 Dec 2026", ((TextSource.StringSource) date).getText().toString());
    }

    private static FlightsSearchHeaderState.ByRoute routeHeader(FlightsTabVm vm) {
        return (FlightsSearchHeaderState.ByRoute) vm.getState().getValue().getContent().getHeader();
    }

    private static String headerText(FlightsTabVm vm) {
        FlightsSearchHeaderState header = vm.getState().getValue().getContent().getHeader();
        TextSource text = ((FlightsSearchHeaderState.ByAllQuery) header).getInputState().getText();
        return ((TextSource.StringSource) text).getText().toString();
    }

    @Test
    public void aFailedSuggestionLoadShowsItsMessage() {
        FlightsTabVm vm = vm();
        List<String> shown = new java.util.ArrayList<>();
        messages.attach(new SnackHandler() {
            @Override
            public void show(MessageController.Message message) {
                shown.add(message.getText());
            }
        });

        vm.dispatch(new FlightsTabStoreEvent.SuggestionsLoaded(new RequestResult.Failure(new NoInternetError())));

        assertEquals(List.of(context.getString(ru.obletro.byair.core.R.string.error_loading)), shown);
    }
}
