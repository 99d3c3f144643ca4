/*
 * Builds a FilterFlightBoardState from a FilterFlightBoardUseCase taken from the given Koin scope;
 * the parameters are not read.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.i_flights.use_case.FilterFlightBoardUseCase

class FilterFlightBoardFactory : (Scope, ParametersHolder) -> FilterFlightBoardState {
    override fun invoke(scope: Scope, params: ParametersHolder): FilterFlightBoardState = FilterFlightBoardState(scope.get(FilterFlightBoardUseCase::class, null, null))
}
