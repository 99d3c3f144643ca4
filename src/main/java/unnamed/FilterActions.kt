package unnamed

import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter

// Kind 0 clears the filter; other kinds declare a scope on the module.
internal class FilterActions(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns whatever clearAll returns, not Unit.
        0 -> (p1 as SelectedFlightsTabFlightsFilter).clearAll()
        else -> {
            // Other kinds expect a Koin module and return Unit after declaring the scope.
            ModuleScopes.declareScope(p1 as KoinModule, ScopeBlock(1))
            Unit
        }
    }
}
