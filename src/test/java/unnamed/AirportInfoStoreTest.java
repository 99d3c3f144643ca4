package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.domain.airport.AirportDelaysInfo;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.uikit.TextSource;

/**
 * The airport page's store (its reducer AirportInfoEffects) builds the page through
 * AirportInfoStateBuilder once the airport's info has loaded, and its departures/arrivals switch picks
 * the board's list.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportInfoStoreTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final DisplayFormatter formatter = new DisplayFormatter(RuntimeEnvironment.getApplication());
    private final AirportInfoStateBuilder builder = new AirportInfoStateBuilder(
            new FormatBundle(new NumberFormatter(), new DateFormatHelper(formatter), new DurationFormatter(formatter)),
            resources);
    private final AirportInfoStore store = new AirportInfoStore(7L, builder,
            new AirportInfoEffects(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                    new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                    7L,
                    "LHR",
                    builder,
                    resources),
            Collections.emptyList());

    private static AirportFlightBriefInfo flight(String number, String city) {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        return new AirportFlightBriefInfo(time, "BA" + number, "JFK", AirportFlightStatus.Scheduled.INSTANCE, city, null, null,
                LocalDate.of(2026, 12, 13), 1L, number, "LHR", "JFK");
    }

    private static AirportFullInfo airport() {
        return new AirportFullInfo(null, null, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.47, -0.45), "LHR",
                new AirportDelaysInfo(AirportDelaysInfo.Type.Medium, 20, 25, 5, 70, 400),
                new FlightsTableInfo(List.of(flight("2", "Paris")), List.of(flight("1", "New York"))),
                null, Collections.emptyList(), Collections.emptyList(),
                new AirportFullInfo.AirportTransportInfo(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                3, null, null);
    }

    private void reduce(AirportInfoAction action) {
        store.dispatch(action);
    }

    private static <T> T find(AirportInfoContentState page, Class<T> type) {
        for (Object item : page.getItems()) {
            if (type.isInstance(item)) return type.cast(item);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + page.getItems());
    }

    @Test
    public void theLoadedAirportBuildsItsPage() {
        reduce(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));

        AirportInfoContentState page = (AirportInfoContentState) store.getState().getValue();
        assertEquals(new TextSource.StringSource("LHR"), page.getToolbar().getTitle());
        assertEquals(new ActionContent(3), page.getItems().get(0));
        AirportScreenItem.DelayIndex delays = find(page, AirportScreenItem.DelayIndex.class);
        assertEquals(resources.getString(com.norraren.android.R.string.airport_delay_index_percentage_delayed, "25%"),
                delays.getText().getText().toString());
        AirportScreenItem.FlightBoard board = find(page, AirportScreenItem.FlightBoard.class);
        assertTrue(board.getSectionState().isLeftSelected());
        assertEquals("BA1", board.getFlights().get(0).getState().getFlightNumber());
    }

    @Test
    public void theArrivalsSwitchShowsTheArrivals() {
        reduce(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));
        reduce(new AirportInfoAction.FlightsFilterChanged(false));

        AirportScreenItem.FlightBoard board = find((AirportInfoContentState) store.getState().getValue(), AirportScreenItem.FlightBoard.class);
        assertEquals(false, board.getSectionState().isLeftSelected());
        assertEquals("Paris", board.getFlights().get(0).getState().getCityName());
    }
}
