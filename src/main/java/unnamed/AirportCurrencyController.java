/*
 * Screen controller for the airport currency section. The constructor starts it in a loading state
 * with a toolbar titled from a string resource and registers a callback. process handles each
 * action by running a suspending collection on a shared scheduler.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class AirportCurrencyController extends BaseController {

    public final LoggerInstance retryPolicy = new LoggerInstance(14);

    public AirportCurrencyController(FlightDetailsState flightDetailsState, ValueHolder5 valueHolder5, CurrencyStoreHolder currencyStoreHolder) {
        super(new LoadingState(new Toolbar2(new StringResource(R.string.airport_info_currency))), flightDetailsState, currencyStoreHolder);
        this.addCallback(new ControllerCallback(10));
    }

    @Override
    public final Object process(Continuation continuation, Object obj) {
        CurrencyScreenAction action = (CurrencyScreenAction)obj;
        // The cast accepts null, so a null action ends here with NoWhenBranchMatchedException.
        if(!(action instanceof CurrencyScreenAction)) {
            throw new NoWhenBranchMatchedException();
        }
        Object result = ColorScheme.collectBoolean(AnrDetector.scheduler, true, continuation);
        // Passes the suspension marker through so the coroutine can resume later; otherwise
        // reports completion with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
