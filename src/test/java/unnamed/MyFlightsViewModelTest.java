package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.core.ui.flight.FlightItemState;
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabState;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.QuickActionsInfo;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightTripConnectionInfo;
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.uikit.components.filters_list.AppFiltersListState;

/** The my flights tab's reducer in its store: trips loading in, multiselect, and a bulk change. */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsViewModelTest {

    /** Keeps every command the store sends; answers nothing. */
    static final class Commands extends CommandHandler<MyFlightsTabStoreCommand> {
        final List<MyFlightsTabStoreCommand> sent = new ArrayList<>();

        Commands() {
            super(JvmClassMappingKt.getKotlinClass(MyFlightsTabStoreCommand.class));
        }

        @Override
        public Object doWork(@NotNull MyFlightsTabStoreCommand command, @NotNull Continuation<? super Flow<?>> continuation) {
            sent.add(command);
            return FlowKt.emptyFlow();
        }
    }

    private final Commands commands = new Commands();
    private final MyFlightsTabStore store = store();

    private final LocalDate may1 = LocalDate.of(2030, 5, 1);
    private final LocalDate june1 = LocalDate.of(2030, 6, 1);
    // Trip 10: two flights joined by a 90 minutes connection at IST; trip 20: one flight, a month later.
    private final UserFlightTripInfo connected = MyFlightsFixtures.trip(10,
            Arrays.asList(MyFlightsFixtures.flight(101, "SU 101", may1), MyFlightsFixtures.flight(102, "SU 102", may1)),
            Collections.singletonList(new UserFlightTripConnectionInfo.Common(UserFlightTripConnectionRiskType.Normal, 0f,
                    null, null, null, null, 45L,
                    new AirportBriefInfo(2, "Istanbul", "", "Istanbul", "IST", false, "", new MeasureUnit.DistanceUnit.Km(0), null),
                    null, 90L, 102L, 101L)));
    private final UserFlightTripInfo single = MyFlightsFixtures.trip(20,
            Collections.singletonList(MyFlightsFixtures.flight(201, "SU 201", june1)), Collections.emptyList());

    private MyFlightsTabStore store() {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlightsStateBuilder builder = new FlightsStateBuilder(context.getResources(), new DisplayFormatter(context));
        MyFlightsViewModel reducer = new MyFlightsViewModel(scope,
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), builder, context.getResources());
        MyFlightsTabStore store = new MyFlightsTabStore(builder, reducer, Collections.singletonList(commands));
        store.bind(scope);
        commands.sent.clear();
        return store;
    }

    private List<Object> news(int count) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), count), new ArrayList<>(), c));
    }

    private void load(RequestResult<Wrapper<List<UserFlightTripInfo>>> trips) {
        // Three active and one finished flight: the chips show, the tooltip does not.
        store.dispatch(new MyFlightsAction.MyFlightsResult.TripsLoadedResult(trips,
                new MyFlightsFilter.Type.Own(), new MyFlightsFilter.Status.Active(), false, true, 3, 1));
    }

    private void loadTrips() {
        load(new RequestResult.Success<>(new Wrapper<>(Arrays.asList(single, connected), WrapperState.Loaded)));
    }

    private MyFlightsTabState.Data data() {
        return (MyFlightsTabState.Data) store.getState().getValue();
    }

    private List<MyFlightsItem.FlightItem> flights() {
        List<MyFlightsItem.FlightItem> flights = new ArrayList<>();
        for (MyFlightsItem item : data().getItems()) {
            if (item instanceof MyFlightsItem.FlightItem) flights.add((MyFlightsItem.FlightItem) item);
        }
        return flights;
    }

    private MyFlightsItem.FlightItem flight(long id) {
        for (MyFlightsItem.FlightItem item : flights()) {
            if (item.getFlightId() == id) return item;
        }
        throw new AssertionError("no flight " + id);
    }

    private MyFlightsItem.ConnectionItem connection() {
        for (MyFlightsItem item : data().getItems()) {
            if (item instanceof MyFlightsItem.ConnectionItem) return (MyFlightsItem.ConnectionItem) item;
        }
        throw new AssertionError("no connection");
    }

    @Test
    public void loadedTripsShowByDateUnderTheStatusChipsWithTheirConnection() {
        loadTrips();

        List<MyFlightsItem> items = data().getItems();
        MyFlightsItem.FiltersItem chips = (MyFlightsItem.FiltersItem) items.get(0);
        assertEquals(3, chips.getActiveCount());
        assertEquals(1, chips.getInactiveCount());
        List<AppFiltersListState.Option<MyFlightsFilter.Status>> options = chips.getFiltersState().getOptions();
        assertTrue(options.get(0).isSelected());
        assertFalse(options.get(1).isSelected());
        // The earlier date leads for active flights, whatever the order the trips came in.
        List<Class<?>> kinds = new ArrayList<>();
        for (MyFlightsItem item : items.subList(1, items.size())) kinds.add(item.getClass());
        assertEquals(Arrays.asList(MyFlightsItem.SpacerItem.class, MyFlightsItem.DateHeaderItem.class, MyFlightsItem.SpacerItem.class,
                MyFlightsItem.FlightItem.class, MyFlightsItem.ConnectionItem.class, MyFlightsItem.FlightItem.class,
                MyFlightsItem.SpacerItem.class, MyFlightsItem.SpacerItem.class,
                MyFlightsItem.DateHeaderItem.class, MyFlightsItem.SpacerItem.class, MyFlightsItem.FlightItem.class,
                MyFlightsItem.SpacerItem.class, MyFlightsItem.SpacerItem.class), kinds);
        assertEquals(Arrays.asList(101L, 102L, 201L), Arrays.asList(
                flights().get(0).getFlightId(), flights().get(1).getFlightId(), flights().get(2).getFlightId()));
        assertEquals(FlightItemState.Position.Top, flight(101).getDisplayState().getPosition());
        assertEquals(FlightItemState.Position.Bottom, flight(102).getDisplayState().getPosition());
        assertEquals(FlightItemState.Position.All, flight(201).getDisplayState().getPosition());
        assertSame(connection(), items.get(5));
        // The date's header counts its flights.
        assertTrue(((ru.obletro.uikit.TextSource.StringSource) ((MyFlightsItem.DateHeaderItem) items.get(2)).getTitle()).getText().toString().endsWith(" \u00b7 2 flights"));
        MyFlightsItem.ConnectionItem connection = connection();
        assertEquals(10L, connection.getTripId());
        assertEquals("101_102", connection.getId());
        assertTrue(connection.getDescription().endsWith(" at IST"));
        assertFalse(data().getMultiselectEnabled());
        assertNull(data().getMultiselectBar());
    }

    @Test
    public void anotherStatusAsksForItsTripsAndShowsTheRefreshUntilTheyArrive() {
        loadTrips();
        assertFalse(data().isRefreshing());

        store.dispatch(new MyFlightsAction.MyFlightsItemAction.FilterByStatus(new MyFlightsFilter.Status.Finished()));
        // The same status again asks for nothing.
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.FilterByStatus(new MyFlightsFilter.Status.Finished()));

        assertTrue(data().isRefreshing());
        assertEquals(1, commands.sent.size());
        MyFlightsTabStoreCommand.UpdateFlightsFilter update = (MyFlightsTabStoreCommand.UpdateFlightsFilter) commands.sent.get(0);
        ru.obletro.domain.flights.SelectedMyFlightsFilter active = new ru.obletro.domain.flights.SelectedMyFlightsFilter(
                new MyFlightsFilter.Type.Own(), new MyFlightsFilter.Status.Active(),
                new MyFlightsFilter.ByYear.AllTime(), new MyFlightsFilter.BySource.All());
        assertTrue(update.getUpdate().invoke(active).getStatus() instanceof MyFlightsFilter.Status.Finished);
        // The load handler's start keeps it shown; the trips end it.
        store.dispatch(new MyFlightsAction.MyFlightsResult.ReloadResult());
        assertTrue(data().isRefreshing());
        store.dispatch(new MyFlightsAction.MyFlightsResult.TripsLoadedResult(
                new RequestResult.Success<>(new Wrapper<>(Collections.singletonList(single), WrapperState.Loaded)),
                new MyFlightsFilter.Type.Own(), new MyFlightsFilter.Status.Finished(), false, true, 3, 1));
        assertFalse(data().isRefreshing());
        assertEquals(Collections.singletonList(201L), Collections.singletonList(flights().get(0).getFlightId()));
        assertTrue(((MyFlightsItem.FiltersItem) data().getItems().get(0)).getFiltersState().getOptions().get(1).isSelected());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorWithItsMessageButANetworkFailureShowsNeither() throws InterruptedException {
        load(new RequestResult.Failure(new NoInternetError()));
        assertSame(MyFlightsTabState.Empty.INSTANCE, store.getState().getValue());

        IllegalStateException failure = new IllegalStateException("broken");
        load(new RequestResult.Failure(failure));

        assertTrue(data().getItems().get(0) instanceof MyFlightsItem.InfoItem);
        assertSame(failure, ((MyFlightsEffect.ShowMessage) news(1).get(0)).getMessage());
    }

    @Test
    public void theLoadErrorStaysWhenTheHeaderToggleArrivesAfterIt() {
        load(new RequestResult.Failure(new IllegalStateException("broken")));

        store.dispatch(new MyFlightsAction.MyFlightsResult.ToggleResult(false));

        assertTrue(data().getItems().get(0) instanceof MyFlightsItem.InfoItem);
    }

    @Test
    public void aLongPressStartsMultiselectWhereTapsToggleTripsInsteadOfOpeningThem() throws InterruptedException {
        loadTrips();

        store.dispatch(new MyFlightsAction.MyFlightsItemAction.LongPressItem(flight(201)));
        assertTrue(data().getMultiselectEnabled());
        assertTrue(flight(201).getDisplayState().getCheckbox().isChecked());
        assertEquals(FlightItemState.Mode.Multiselect, flight(101).getDisplayState().getMode());

        // A tap on the connected trip selects it (its checkbox sits on its connection) and opens nothing.
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.ViewItem(flight(101)));
        MultiselectSummary bar = data().getMultiselectBar();
        assertTrue(bar.isCombineSelected());
        assertTrue(bar.isSecondSelected());
        assertTrue(connection().getCheckbox().isChecked());

        // A second tap takes it out again.
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.ViewItem(flight(102)));
        assertFalse(data().getMultiselectBar().isCombineSelected());
        assertFalse(connection().getCheckbox().isChecked());
        assertTrue(flight(201).getDisplayState().getCheckbox().isChecked());

        // Nothing was opened: the first news is the ownership change's prompt, for own trips.
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.OpenCalendar());
        assertTrue(((MyFlightsEffect.ConfirmChangeTripsOwnership) news(1).get(0)).getShowExtendedMessage());
    }

    @Test
    public void aConfirmedUnfollowDisablesTheFlightsUntilItsOutcomeAndSuccessReloads() throws InterruptedException {
        loadTrips();
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.SelectItem(flight(201)));
        assertSame(MyFlightsEffect.ConfirmDeleteFlight.INSTANCE, news(1).get(0));

        store.dispatch(new MyFlightsAction.BackAction());

        MyFlightsTabStoreCommand.Unfollow.Flight unfollow = (MyFlightsTabStoreCommand.Unfollow.Flight) commands.sent.get(0);
        assertEquals(201L, unfollow.getType().getFlightId());
        assertEquals(FlightItemState.Mode.Disabled, flight(101).getDisplayState().getMode());

        store.dispatch(new MyFlightsAction.MyFlightsResult.UnfollowResult(new RequestResult.Success<>(Unit.INSTANCE), unfollow.getType()));

        assertEquals(FlightItemState.Mode.Collapsed, flight(101).getDisplayState().getMode());
        assertTrue(commands.sent.get(1) instanceof MyFlightsTabStoreCommand.LoadUserFlights);
    }

    @Test
    public void aSeatPickedFromTheQuickActionsComesBackOnThatFlightsSeatAction() throws InterruptedException {
        QuickActionsInfo seat = new QuickActionsInfo(Collections.singletonList(new QuickActionsInfo.Group(
                Collections.singletonList(new QuickActionsInfo.Action.Seat(FlightBookingDetailsInfo.Companion.empty())))));
        UserFlightTripInfo trip = MyFlightsFixtures.trip(30,
                Collections.singletonList(MyFlightsFixtures.flight(301, "SU 301", may1, seat)), Collections.emptyList());
        load(new RequestResult.Success<>(new Wrapper<>(Collections.singletonList(trip), WrapperState.Loaded)));

        store.dispatch(new MyFlightsAction.MyFlightsItemAction.OpenQuickActions(flight(301)));
        MyFlightsEffect.ShowQuickActions actions = (MyFlightsEffect.ShowQuickActions) news(1).get(0);
        assertEquals("SU 301", actions.getTitle());
        assertEquals("Seat", actions.getOptions().get(0).getId());
        assertNull(actions.getOptions().get(0).getSubtitle());

        store.dispatch(new MyFlightsAction.ConfirmOption("Seat"));
        assertEquals(301L, ((MyFlightsEffect.OpenAddFlightDetails) news(1).get(0)).getFlightId());
        FlightBookingDetailsInfo empty = FlightBookingDetailsInfo.Companion.empty();
        store.dispatch(new MyFlightsAction.FlightBookingUpdate(new FlightBookingDetailsInfo(
                "ABC123", "12A", empty.getSeatType(), empty.getSeatClass(), empty.getPurpose())));

        store.dispatch(new MyFlightsAction.MyFlightsItemAction.OpenQuickActions(flight(301)));
        actions = (MyFlightsEffect.ShowQuickActions) news(1).get(0);
        assertEquals("12A", actions.getOptions().get(0).getSubtitle());
    }

    @Test
    public void aConfirmedDeleteSendsTheSelectedTripsAndAFailureEndsLoadingWithItsMessage() throws InterruptedException {
        loadTrips();
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.LongPressItem(flight(201)));
        store.dispatch(new MyFlightsAction.MyFlightsItemAction.ViewItem(flight(101)));

        store.dispatch(new MyFlightsAction.DismissAction());

        assertTrue(data().isLoading());
        assertFalse(data().getMultiselectEnabled());
        MyFlightsTabStoreCommand.DeleteTrips delete = (MyFlightsTabStoreCommand.DeleteTrips) commands.sent.get(0);
        assertEquals(Arrays.asList(10L, 20L), new ArrayList<>(new java.util.TreeSet<>(delete.getTripIds())));

        IllegalStateException failure = new IllegalStateException("refused");
        store.dispatch(new TripsResultWrapper(new RequestResult.Failure(failure)));

        assertFalse(data().isLoading());
        assertSame(failure, ((MyFlightsEffect.ShowMessage) news(1).get(0)).getMessage());

        store.dispatch(new TripsResultWrapper(new RequestResult.Success<>(Unit.INSTANCE)));
        assertTrue(commands.sent.get(commands.sent.size() - 1) instanceof MyFlightsTabStoreCommand.LoadUserFlights);
    }
}
