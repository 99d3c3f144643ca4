/*
 * Handles rate-airport-tip actions by running the rate use case inside a flow.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase;

@StabilityInferred(parameters = 0)
public final class RateAirportTipWorker extends ActionWorker {
    @NotNull
    public final RateAirportTipUseCase useCase;

    public RateAirportTipWorker(@NotNull RateAirportTipUseCase rateAirportTipUseCase) {
        // Hands the class of the Rate action to ActionWorker.
        super(Reflection.getOrCreateKotlinClass(AirportTipsActions.Rate.class));
        this.useCase = rateAirportTipUseCase;
    }

    @Override
    public final Object doWork(Object obj, Continuation continuation) {
        // Returns a cold flow without suspending, and its block runs with this worker and the
        // action only when the flow is collected. An argument that is not a Rate fails the cast
        // first.
        return FlowKt.flow(new RateAirportTipFlowBlock(this, (AirportTipsActions.Rate) obj, null));
    }
}
