/*
 * Holds two lambdas chosen by kind. Kind 0 declares the airport flight board scope by adding six
 * scoped definitions to the scope's module. Any other kind returns p1 as a coroutine dispatcher,
 * or null when the element is not one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardVm

internal class ScreenScopeModule2(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind 0 returns Unit. Other kinds throw ClassCastException when p1 is not a coroutine context
     * element.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // p1 must be the ScopeDsl being declared; its module receives every factory.
            0 -> {
                val scopeDsl = p1 as ScopeDsl
                val modelDefinition = FlightBoardModelDefinition(0)
                val scopeQualifier = scopeDsl.scopeQualifier
                // The model factory is built and added by hand, while the five after it go through
                // ScopedFactories.register with the same module.
                val modelFactory = ScopedInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlightBoardModel::class, null, modelDefinition, Kind.Scoped, emptyList(),
                    ),
                )
                val module = scopeDsl.module
                module.addFactory(modelFactory)
                Pair(module, modelFactory)
                // Every definition shares the scope qualifier, Kind.Scoped, a null qualifier and
                // no secondary types; only the class and its definition lambda differ.
                val vmFactory = ScopedFactories.register(
                    BeanDefinition(
                        scopeDsl.scopeQualifier, AirportFlightBoardVm::class, null,
                        AirportFlightBoardVmDefinition(0), Kind.Scoped, emptyList(),
                    ),
                    module,
                )
                Pair(module, vmFactory)
                val extrasFactory = ScopedFactories.register(
                    BeanDefinition(
                        scopeDsl.scopeQualifier, FlightBoardExtras::class, null,
                        FlightBoardExtrasDefinition(0), Kind.Scoped, emptyList(),
                    ),
                    module,
                )
                Pair(module, extrasFactory)
                val filterStateFactory = ScopedFactories.register(
                    BeanDefinition(
                        scopeDsl.scopeQualifier, FilterFlightBoardState::class, null,
                        FilterFlightBoardStateDefinition(0), Kind.Scoped, emptyList(),
                    ),
                    module,
                )
                Pair(module, filterStateFactory)
                // The only definition constructed without a kind argument.
                val analyticsFactory = ScopedFactories.register(
                    BeanDefinition(
                        scopeDsl.scopeQualifier, FlightBoardAnalytics::class, null,
                        FlightBoardAnalyticsDefinition(), Kind.Scoped, emptyList(),
                    ),
                    module,
                )
                Pair(module, analyticsFactory)
                val routerFactory = ScopedFactories.register(
                    BeanDefinition(
                        scopeDsl.scopeQualifier, FlightBoardRouter::class, null,
                        FlightBoardRouterDefinition(0), Kind.Scoped, emptyList(),
                    ),
                    module,
                )
                Pair(module, routerFactory)
                // The registrations above are the whole effect of this branch.
                Unit
            }

            // Picks the dispatcher out of a coroutine context element
            else -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher
        }
}
