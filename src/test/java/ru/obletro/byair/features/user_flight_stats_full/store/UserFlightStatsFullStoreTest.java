package ru.obletro.byair.features.user_flight_stats_full.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import com.norraren.android.R;
import ru.obletro.domain.flights.FlightBookingSeatType;
import ru.obletro.domain.user.UserStatsCalendarInfo;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import ru.obletro.uikit.TextSource;
import ru.obletro.uikit.components.filters_list.AppFiltersListState;
import unnamed.AircraftFilter;
import unnamed.AircraftTopType;
import unnamed.FilterItemState;
import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.UserFlightStatsFullStore;
import unnamed.RequestResult;
import unnamed.SeatAndClassItem;
import unnamed.StatsUi;
import unnamed.UserFlightStatsFullAircraftState;
import unnamed.UserFlightStatsFullAircraftsData;
import unnamed.UserFlightStatsFullDelayTimeData;
import unnamed.UserFlightStatsFullFlightTimeData;
import unnamed.UserFlightStatsFullInTheAirData;
import unnamed.UserFlightStatsFullSeatAndClassData;
import unnamed.UserFlightStatsFullLoadResult;
import unnamed.UserFlightStatsFullStoreEffects;
import unnamed.UserFlightStatsItem;

/**
 * The full stats store from the app's Koin: it starts loading; back closes the screen (the close
 * handler's Closed goes out as news); the stored stats become the sections of the selected year,
 * and a failed load the error.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullStoreTest {

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @After
    public void tearDown() throws InterruptedException {
        CoroutineScopeKt.cancel(scope, null);
        UserFlightFullStatsStorage storage = get(UserFlightFullStatsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
    }

    private static String part(int year) {
        return part(year, "\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":12,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},",
                "null");
    }

    /** A year's stats: its time, distance, delays and flights (as JSON members), and its seat preferences. */
    private static String part(int year, String timeDelaysAndFlights, String seatPreferences) {
        return part(year, timeDelaysAndFlights, "{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null}",
                "{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null}", seatPreferences);
    }

    /** A year's stats, with its aircraft and calendar stats too. */
    private static String part(int year, String timeDelaysAndFlights, String aircraft, String calendar, String seatPreferences) {
        return "{\"year\":" + year + ",\"map\":null," + timeDelaysAndFlights
                + "\"airports\":null,\"routes\":null,\"airlines\":null,"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":" + aircraft + ",\"calendar\":" + calendar + ","
                + "\"seatPreferences\":" + seatPreferences + ",\"alliance\":null}";
    }

    /** The store's first state that the test accepts (bounded wait). */
    private static FlightStatsState await(UserFlightStatsFullStore store, Function1<FlightStatsState, Boolean> accepts)
            throws InterruptedException {
        return (FlightStatsState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.getState(),
                    (value, c3) -> accepts.invoke((FlightStatsState) value), c2), c));
    }

    private static void storeStats() throws InterruptedException {
        storeStats(part(0), part(2024));
    }

    private static void storeStats(String allTime, String year) throws InterruptedException {
        Json json = get(Json.class);
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(json.decodeFromString(
                UserFlightFullStatsResponseObj.Companion.serializer(), "{\"allTime\":" + allTime + ",\"years\":[" + year + "]}").transform());
        UserFlightFullStatsStorage storage = get(UserFlightFullStatsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
    }

    @Test
    public void storedStatsBecomeTheSelectedYearsSections() throws InterruptedException {
        storeStats();
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        FlightStatsState.DataState data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState);
        // The stored stats hold no alliance: its section is left out.
        List<Class<?>> sections = data.getItems().stream().filter(it -> !(it instanceof UserFlightStatsItem.Spacer))
                .<Class<?>>map(Object::getClass).toList();
        assertEquals(List.of(UserFlightStatsItem.Flights.class, UserFlightStatsItem.FlightTime.class,
                UserFlightStatsItem.InTheAir.class, UserFlightStatsItem.Airports.class, UserFlightStatsItem.Countries.class,
                UserFlightStatsItem.Airlines.class, UserFlightStatsItem.Routes.class, UserFlightStatsItem.Aircrafts.class,
                UserFlightStatsItem.DelayTime.class, UserFlightStatsItem.SeatAndClass.class), sections);
        assertEquals(2, data.getFilter().getOptions().size());
        assertTrue(data.getFilter().getOptions().get(0).isSelected());

        store.dispatch(new FlightStatsEvent.FilterSelected(2024, true));
        data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState d
                && d.getSelected() instanceof FilterItemState.SelectedYearSpecific);
        assertTrue(data.getFilter().getOptions().get(1).isSelected());

        store.dispatch(FlightStatsEvent.ShowAll.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertEquals(new FilterItemState.SelectedYearSpecific(2024),
                ((UserFlightStatsFullStoreEffects.Country) news).getCountryCode());
    }

    private static <T> T section(FlightStatsState.DataState data, Class<T> type) {
        return data.getItems().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /**
     * The flights, flight time, in the air, aircrafts, delays and seat and class sections come from
     * the selected year's stored stats; all years here counted no delay and no seat, so their
     * breakdown and charts are left out until a year that has them is picked.
     */
    @Test
    public void storedStatsFillTheFlightTimeDelayAndSeatSections() throws InterruptedException {
        storeStats(part(0), part(2024, "\"hours\":30,\"days\":1.25,\"months\":0.04,\"years\":0.0,"
                + "\"totalDistance\":{\"value\":12000,\"unit\":\"km\"},\"lapsAroundTheGlobe\":0.3,\"toTheMoon\":0.03,"
                + "\"delay\":{\"totalDelay\":150,\"percentage\":25,\"early\":2,\"onTime\":8,\"delayed\":4,\"canceled\":0,"
                + "\"worstDelay\":{\"code\":\"XY12\",\"delay\":95,\"depCode\":\"AAA\",\"arrCode\":\"BBB\",\"airlineName\":\"Air\","
                + "\"airlineSquareImage\":null,\"date\":\"2024-03-05\",\"id\":7,\"codeshareId\":null}},"
                + "\"flights\":{\"total\":14,\"averageFlightDuration\":125,\"averageFlightDistance\":{\"value\":850,\"unit\":\"km\"},"
                + "\"longest\":{\"id\":9,\"duration\":400,\"depCode\":\"AAA\",\"arrCode\":\"CCC\",\"airlineName\":\"Air\","
                + "\"date\":\"2024-04-01\",\"codeshareId\":null},\"shortest\":null},",
                "{\"seatTypes\":[{\"type\":\"aisle\",\"percentage\":40},{\"type\":\"window\",\"percentage\":60}],"
                + "\"seatClasses\":[{\"class\":\"economy\",\"percentage\":100}],\"purposes\":[]}"));
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        FlightStatsState.DataState data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState);
        assertNull(section(data, UserFlightStatsItem.DelayTime.class).getState().getExtra());
        assertNull(section(data, UserFlightStatsItem.SeatAndClass.class).getState().getSeatType());

        store.dispatch(new FlightStatsEvent.FilterSelected(2024, true));
        data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState d
                && d.getSelected() instanceof FilterItemState.SelectedYearSpecific);

        StatsUi flights = section(data, UserFlightStatsItem.Flights.class).getState();
        assertEquals(14, flights.getFlights());
        assertEquals(12000, flights.getMiles());

        UserFlightStatsFullFlightTimeData time = section(data, UserFlightStatsItem.FlightTime.class).getState();
        assertEquals(14, time.getTotal());
        assertEquals(850, time.getExtra().getDistance());
        assertEquals("850 km", time.getExtra().getDistanceAnimator().format(850));
        assertEquals(9L, time.getExtra().getLongest().getId());
        assertEquals("CCC", time.getExtra().getLongest().getToIata());
        assertNull(time.getExtra().getShortest());

        UserFlightStatsFullInTheAirData air = section(data, UserFlightStatsItem.InTheAir.class).getState();
        assertEquals(30, air.getHoursCount());
        assertEquals(1, air.getDaysCount());
        assertEquals(12000, air.getExtra().getDistance());

        UserFlightStatsFullDelayTimeData delay = section(data, UserFlightStatsItem.DelayTime.class).getState();
        assertEquals("2", delay.getHours());
        assertEquals("25%", delay.getPercent());
        // Each bar is its count against the largest count (on time's 8).
        assertEquals(0.25f, delay.getExtra().getFirst().getFraction(), 0.001f);
        assertEquals("8", delay.getExtra().getSecond().getValue());
        assertEquals(1f, delay.getExtra().getSecond().getFraction(), 0.001f);
        assertEquals("XY12", delay.getExtra().getLongestDelay().getFlightNumber());
        assertEquals(7L, delay.getExtra().getLongestDelay().getId());

        UserFlightStatsFullSeatAndClassData seats = section(data, UserFlightStatsItem.SeatAndClass.class).getState();
        // Parts stand in their kind's order (window before aisle), each its share of the flights.
        assertEquals(List.of(FlightBookingSeatType.Window, FlightBookingSeatType.Aisle),
                seats.getSeatType().items.stream().map(SeatAndClassItem::getType).toList());
        assertEquals(0.6, seats.getSeatType().items.get(0).getWeight(), 0.001);
        assertEquals("60%", seats.getSeatType().items.get(0).getLabel());
        assertEquals(1, seats.getSeatClass().items.size());
        assertNull(seats.getReason());
        assertTrue(seats.getCanShare());
    }

    private static String model(int id, String manufacturer, String model, int flights) {
        return "{\"id\":" + id + ",\"manufacturer\":\"" + manufacturer + "\",\"model\":\"" + model + "\",\"image\":null,"
                + "\"flightsCount\":" + flights + ",\"flightsRef\":\"m" + id + "\",\"singleFlight\":null}";
    }

    private static String brief(String built, String model, int flightId, String flown) {
        return "{\"date\":\"" + built + "\",\"model\":\"" + model + "\",\"airlineName\":\"Air\",\"flightId\":" + flightId
                + ",\"codeshareId\":null,\"distance\":{\"value\":800,\"unit\":\"km\"},\"duration\":90,\"flightsCount\":1,"
                + "\"flightsRef\":\"b\",\"flightDate\":\"" + flown + "\",\"singleFlight\":null}";
    }

    /**
     * The flights card's chart draws the calendar's months of a year (its week days once picked),
     * with the busiest and slowest under it and the time of day's and season's badges; the
     * aircrafts card lists the top models (its tail numbers once picked) under the oldest and
     * newest aircraft at their flights, and its "all" opens the list that the card shows.
     */
    @Test
    public void storedStatsFillTheFlightsChartAndTheAircraftLists() throws InterruptedException {
        storeStats(part(0), part(2024, "\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":14,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},",
                "{\"top\":null,\"age\":{\"best\":" + brief("2010-06-01", "A320", 5, "2020-05-31") + ",\"worst\":"
                + brief("2024-01-10", "A350", 6, "2024-03-20") + "},\"flightTime\":null,\"distance\":null,"
                + "\"models\":[" + model(1, "Airbus", "A320", 6) + "," + model(2, "Boeing", "737", 4) + "," + model(3, "Airbus", "A350", 3)
                + "," + model(4, "Embraer", "E190", 1) + "],\"aircrafts\":[{\"id\":11,\"tailNumber\":\"D-AIZA\",\"airline\":\"Air\","
                + "\"model\":\"A320\",\"flightsCount\":2,\"flightsRef\":\"t11\",\"singleFlight\":null}]}",
                "{\"total\":14,\"international\":4,\"domestic\":10,\"timeOfTheDay\":{\"type\":\"night\",\"percentage\":60},"
                + "\"season\":{\"type\":\"summer\",\"percentage\":50},"
                + "\"weekday\":{\"data\":[{\"unit\":2,\"value\":5},{\"unit\":0,\"value\":9}],\"best\":{\"unit\":0,\"value\":9},\"worst\":{\"unit\":2,\"value\":5}},"
                + "\"month\":{\"data\":[{\"unit\":4,\"value\":10},{\"unit\":5,\"value\":4}],\"best\":{\"unit\":4,\"value\":10},\"worst\":{\"unit\":5,\"value\":4}},"
                + "\"year\":null}",
                "null"));
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        FlightStatsState.DataState data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState);
        // All years hold no calendar and no aircraft.
        assertNull(section(data, UserFlightStatsItem.Flights.class).getState().getCharts());
        assertNull(section(data, UserFlightStatsItem.Aircrafts.class).getState().getExtra());

        store.dispatch(new FlightStatsEvent.FilterSelected(2024, true));
        data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState d
                && d.getSelected() instanceof FilterItemState.SelectedYearSpecific);
        StatsUi.Charts chart = section(data, UserFlightStatsItem.Flights.class).getState().getCharts();
        assertEquals(List.of(StatsUi.Charts.Period.WEEKDAY, StatsUi.Charts.Period.MONTH),
                chart.getFilters().getOptions().stream().map(AppFiltersListState.Option::getPayload).toList());
        assertTrue(chart.getFilters().getOptions().get(1).isSelected());
        assertEquals(StatsUi.Charts.ChartType.BAR, chart.getType());
        assertEquals(List.of(10.0, 4.0), chart.getValues());
        assertEquals(List.of("Apr", "May"), chart.getLabels());
        assertEquals(new TextSource.StringSource("April"), chart.getMostFlightsTime().getText());
        assertEquals(Integer.valueOf(10), chart.getMostFlightsTime().getCount());
        assertEquals(new TextSource.StringSource("May"), chart.getLeastFlightsTime().getText());
        StatsUi.Charts.Badge.TimeOfDay night = (StatsUi.Charts.Badge.TimeOfDay) chart.getLongestFlight();
        assertTrue(night.getTime() instanceof UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night);
        assertEquals("60% of your flights leave at night", night.getDescription().getText().getText().toString());
        assertTrue(chart.getLongFlightsCount() instanceof StatsUi.Charts.Badge.Season);

        UserFlightStatsFullAircraftsData.Extra aircraft = section(data, UserFlightStatsItem.Aircrafts.class).getState().getExtra();
        assertEquals(List.of("Airbus A320", "Boeing 737", "Airbus A350"),
                aircraft.getItems().stream().map(UserFlightStatsFullAircraftState::getName).toList());
        assertTrue(aircraft.getHasMore());
        // Built 2010-06-01 and flown 2020-05-31: 9 whole years.
        UserFlightStatsFullAircraftsData.Extra.OldestLabel.Enabled oldest =
                (UserFlightStatsFullAircraftsData.Extra.OldestLabel.Enabled) aircraft.getOldest();
        assertEquals("9 years old", oldest.getTopText());
        assertEquals(5L, oldest.getFlightId());
        assertEquals("2 months old",
                ((UserFlightStatsFullAircraftsData.Extra.OldestLabel.Enabled) aircraft.getNewest()).getTopText());

        store.dispatch(new FlightStatsEvent.FiltersChanged(StatsUi.Charts.Period.WEEKDAY));
        store.dispatch(new FlightStatsEvent.FiltersListChange(AircraftFilter.TAIL_NUMBERS));
        store.dispatch(new FlightStatsEvent.FiltersListSelect(AircraftTopType.FLIGHT_TIME));
        data = (FlightStatsState.DataState) store.getState().getValue();
        chart = section(data, UserFlightStatsItem.Flights.class).getState().getCharts();
        assertEquals(List.of("Mon", "Wed"), chart.getLabels());
        assertEquals(List.of(9.0, 5.0), chart.getValues());
        aircraft = section(data, UserFlightStatsItem.Aircrafts.class).getState().getExtra();
        assertEquals(List.of("D-AIZA"), aircraft.getItems().stream().map(UserFlightStatsFullAircraftState::getName).toList());
        // The stats hold no flight time ranking: its longest end is disabled.
        assertTrue(aircraft.getOldest() instanceof UserFlightStatsFullAircraftsData.Extra.OldestLabel.Disabled);
        assertEquals(new TextSource.ResourceIdSource(R.string.aircraft_stats_longest), aircraft.getOldest().getText());

        store.dispatch(FlightStatsEvent.FooterClick.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertFalse(((UserFlightStatsFullStoreEffects.Aircraft) news).getType());
    }

    /** The store's reducer runs in dispatch: a failed load shows the error, and retry loads again. */
    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.dispatch(new UserFlightStatsFullLoadResult(new RequestResult.Failure(new IllegalStateException("offline")), null));
        assertTrue(store.getState().getValue() instanceof FlightStatsState.ErrorState);

        store.dispatch(FlightStatsEvent.RetryClick.INSTANCE);
        assertTrue(store.getState().getValue() instanceof FlightStatsState.LoadingState);
    }

    @Test
    public void backClosesTheScreen() throws InterruptedException {
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);

        store.dispatch(FlightStatsEvent.ToolbarBackClick.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertTrue(news instanceof UserFlightStatsFullStoreEffects.Closed);
    }
}
