package ru.obletro.byair.features.add_manual_flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norraren.android.R;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightStoreCommand;
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute;
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.airport.FlightDetailsAirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_flights.api.error.ManualFlightError;
import ru.obletro.i_flights.use_case.AddManualFlightUseCase;
import ru.obletro.uikit.TextSource;
import unnamed.FormState;
import unnamed.AddFlightResult;
import unnamed.AddManualFlightIntent;
import unnamed.AddManualFlightReducer;
import unnamed.AddManualFlightSource;
import unnamed.AddManualFlightStateBuilder;
import unnamed.AddManualFlightViewState;
import unnamed.FlightColumn;
import unnamed.FlightValidationError;
import unnamed.RequestResult;

/**
 * The manual flight form's reducer over the state builder: a refused save shows the server's error
 * on its field, a save sends the form's times in the add command's places, and a flight opened from
 * the flight page shows its four times in their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AddManualFlightReducerTest {

    private final AddManualFlightStateBuilder builder = new AddManualFlightStateBuilder();
    private final AddManualFlightReducer reducer = new AddManualFlightReducer(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
            new AnalyticsTrackerUseCase(false, Collections.emptyList()),
            builder,
            RuntimeEnvironment.getApplication().getResources(),
            new AddManualFlightRoute.Params(new AddManualFlightRoute.Mode.Create(null, null, null, null,
                    AddManualFlightSource.From.MyFlights), ""));

    private AddManualFlightViewState after(AddManualFlightViewState state, Object event) {
        return reducer.process(state, (AddManualFlightIntent) event).state;
    }

    private static SearchFlightPartRoute.PlaceWrapper airport(long id, String iata) {
        return new SearchFlightPartRoute.PlaceWrapper(new SearchFlightPartRoute.Place.IataPlace(id, iata, iata, "flag"));
    }

    @Test
    public void aSaveSendsThePickedTimesInTheAddCommandsPlaces() {
        AddManualFlightViewState state = builder.build();
        state = after(state, new AddManualFlightIntent.PlaceSelected(airport(1L, "LED"), true));
        state = after(state, new AddManualFlightIntent.PlaceSelected(airport(2L, "SVO"), false));
        // The first date picker sets every date; its time picker the departure's, the other the arrival's.
        state = after(state, new AddManualFlightIntent.PickedSelection(
                new PickDateAndTimeRoute.PickerSelection.SingleDateSelection(LocalDate.of(2024, 3, 10)), true));
        state = after(state, new AddManualFlightIntent.PickedSelection(
                new PickDateAndTimeRoute.PickerSelection.TimeSelection(10, 0), true));
        state = after(state, new AddManualFlightIntent.PickedSelection(
                new PickDateAndTimeRoute.PickerSelection.TimeSelection(12, 30), false));
        state = after(state, new AddManualFlightIntent.StatusOption("OptionIdStatusScheduled"));

        List<AddManualFlightStoreCommand> sent = reducer.process(state, new AddManualFlightIntent.Field.SubmitClick()).getCommands$app();
        assertEquals(1, sent.size());
        AddManualFlightStoreCommand.AddFlight add = (AddManualFlightStoreCommand.AddFlight) sent.get(0);
        assertEquals(1L, add.getDepartureAirportId());
        assertEquals(2L, add.getArrivalAirportId());
        assertNull(add.getDivertedAirportId());
        assertEquals(ZonedDateTime.of(2024, 3, 10, 10, 0, 0, 0, ZoneOffset.UTC).toInstant(), add.getDepartureDate().toInstant());
        assertEquals(ZonedDateTime.of(2024, 3, 10, 12, 30, 0, 0, ZoneOffset.UTC).toInstant(), add.getArrivalDate().toInstant());
        assertEquals(add.getDepartureDate(), add.getRealDepartureDate());
        assertEquals(add.getArrivalDate(), add.getRealArrivalDate());
        assertEquals(AirportFlightStatus.Scheduled.INSTANCE, add.getStatus());
    }

    @Test
    public void aSaveWaitsForBothAirports() {
        AddManualFlightViewState state = after(builder.build(), new AddManualFlightIntent.PlaceSelected(airport(1L, "LED"), true));
        state = after(state, new AddManualFlightIntent.PickedSelection(
                new PickDateAndTimeRoute.PickerSelection.SingleDateSelection(LocalDate.of(2024, 3, 10)), true));
        state = after(state, new AddManualFlightIntent.PickedSelection(
                new PickDateAndTimeRoute.PickerSelection.TimeSelection(10, 0), true));
        state = after(state, new AddManualFlightIntent.PickedSelection(
                new PickDateAndTimeRoute.PickerSelection.TimeSelection(12, 30), false));
        state = after(state, new AddManualFlightIntent.StatusOption("OptionIdStatusScheduled"));
        assertTrue(reducer.process(state, new AddManualFlightIntent.Field.SubmitClick()).getCommands$app().stream()
                .noneMatch(c -> c instanceof AddManualFlightStoreCommand.AddFlight));
    }

    private static FlightDetailsAirportBriefInfo place(long id, String iata) {
        return new FlightDetailsAirportBriefInfo(new AirportBriefInfo(id, iata, "Russia", null, iata, false, "flag",
                new MeasureUnit.DistanceUnit.Km(0), null), null, Collections.emptyList(), null);
    }

    private static ZonedDateTime at(int hour) {
        return ZonedDateTime.of(2024, 3, 10, hour, 0, 0, 0, ZoneOffset.UTC);
    }

    @Test
    public void anEditedFlightShowsItsTimesInTheirRows() {
        // The flight page's order: departure scheduled, departure real, arrival scheduled, arrival real.
        AddManualFlightRoute.Mode.Edit flight = new AddManualFlightRoute.Mode.Edit(7L, "123", null, null, null, null,
                FlightBookingDetailsInfo.Companion.empty(), at(10), at(11), at(13), null, null,
                place(1L, "LED"), place(2L, "SVO"), new BriefAirlineInfo(0L, "", null, ""),
                AirportFlightStatus.Scheduled.INSTANCE, AddManualFlightSource.From.FlightPage);
        AddManualFlightReducer edit = new AddManualFlightReducer(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), builder,
                RuntimeEnvironment.getApplication().getResources(), new AddManualFlightRoute.Params(flight, "RequestKeyUpdateManualFlight"));
        AddManualFlightViewState state = edit.process(builder.build(), new AddManualFlightIntent.Refresh()).state;
        // Each date and time row holds its two fields' texts: the date, then the time.
        String scheduledDeparture = null, scheduledArrival = null, realDeparture = null, realArrival = null;
        for (FormState item : state.getItems()) {
            if (item instanceof FormState.PairField) scheduledDeparture = ((FormState.PairField) item).getArrival();
            else if (item instanceof FormState.DelayStatusField) realDeparture = ((FormState.DelayStatusField) item).getArrival();
            else if (item instanceof FormState.SegmentField) scheduledArrival = ((FormState.SegmentField) item).getArrival();
            else if (item instanceof FormState.DelayInfoField) realArrival = ((FormState.DelayInfoField) item).getArrival();
        }
        assertEquals("10:00", scheduledDeparture);
        assertEquals("11:00", realDeparture);
        assertEquals("13:00", scheduledArrival);
        // No real arrival: the form starts it from the scheduled arrival.
        assertEquals("13:00", realArrival);
        assertTrue(state.isSaveEnabled());
    }

    @Test
    public void aSameAirportsRefusalShowsOnTheArrivalAirport() {
        AddManualFlightViewState refused = after(builder.build(), new AddFlightResult(new RequestResult.Failure(
                new AddManualFlightUseCase.Error.ValidationError(
                        new ManualFlightError(FlightValidationError.SameAirports, FlightColumn.ArrAirportId)))));
        TextSource arrivalError = null;
        for (FormState item : refused.getItems()) {
            if (item instanceof FormState.DepartureField) arrivalError = ((FormState.DepartureField) item).getDepartureSelectorError();
        }
        assertEquals(R.string.manual_flight_error_same_airports,
                ((TextSource.ResourceIdSource) arrivalError).getText());
        assertFalse(refused.isLoading());
    }
}
