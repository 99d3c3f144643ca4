package ru.obletro.byair.features.add_manual_flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norraren.android.R;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_flights.api.error.ManualFlightError;
import ru.obletro.i_flights.use_case.AddManualFlightUseCase;
import ru.obletro.uikit.TextSource;
import unnamed.AddFlightItem;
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
 * The manual flight form's reducer over the state builder: the validate command's answer enables
 * save, and a refused save shows the server's error on its field.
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

    @Test
    public void theValidateAnswerEnablesSave() {
        AddManualFlightViewState valid = after(builder.build(), new AddManualFlightIntent.Result.Initialized(true));
        assertTrue(valid.isSaveEnabled());
        assertFalse(after(valid, new AddManualFlightIntent.Result.Initialized(false)).isSaveEnabled());
    }

    @Test
    public void aSameAirportsRefusalShowsOnTheArrivalAirport() {
        AddManualFlightViewState refused = after(builder.build(), new AddFlightResult(new RequestResult.Failure(
                new AddManualFlightUseCase.Error.ValidationError(
                        new ManualFlightError(FlightValidationError.SameAirports, FlightColumn.ArrAirportId)))));
        TextSource arrivalError = null;
        TextSource departureError = null;
        for (AddFlightItem item : refused.getItems()) {
            if (item instanceof AddFlightItem.Airport) {
                AddFlightItem.Airport airport = (AddFlightItem.Airport) item;
                if (airport.isDeparture()) departureError = airport.getError();
                else arrivalError = airport.getError();
            }
        }
        assertEquals(R.string.manual_flight_error_same_airports,
                ((TextSource.ResourceIdSource) arrivalError).getText());
        assertNull(departureError);
        assertFalse(refused.isLoading());
    }
}
