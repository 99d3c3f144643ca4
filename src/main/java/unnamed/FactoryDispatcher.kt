/*
 * Sends each creation request to the factory registered under the request's exact runtime class,
 * and hands deep-link input to the registered routes in turn until one returns something other
 * than NoMatch.
 */
package unnamed

import kotlin.reflect.KClass

class FactoryDispatcher(
    private val factories: Map<KClass<out RouteRequest>, DeepLinkRoute<*, *>>,
) : Factory, Processor {

    override fun create(params: RouteRequest, sub: RouteContext): Any {
        val factory = factories[params::class]
            as? Factory
            ?: throw IllegalArgumentException("No factory for params: $params")
        return factory.create(params, sub)
    }

    override suspend fun process(input: DeepLinkInput): Route {
        // The order in which routes are tried is the map's iteration order.
        for (entry in factories.entries) {
            val result = entry.value.process(input)
            if (result !is NoMatch) {
                return result
            }
        }
        return NoMatch
    }
}
