/*
 * Routes link work across a map of per-type factories keyed by CreateDeeplinkType class. Creation
 * picks one factory by the exact runtime class, while parsing tries every factory in map order and
 * keeps the first result other than DeeplinkType.None.
 */
package ru.obletro.i_deeplinks.impl.factories

import kotlin.reflect.KClass
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.creator.DeeplinkCreatorFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

class AbstractDeeplinkFactory(
    private val factories: Map<@JvmSuppressWildcards KClass<out CreateDeeplinkType>,
            @JvmSuppressWildcards DeeplinkEntryFactory<*>>,
) : DeeplinkCreatorFactory<CreateDeeplinkType>, DeeplinkParserFactory {

    override suspend fun create(params: CreateDeeplinkType): String? {
        // The cast is unchecked because the map stores DeeplinkEntryFactory<*>; a missing key
        // gives null and then the exception.
        @Suppress("UNCHECKED_CAST")
        val factory = factories[params::class] as? DeeplinkCreatorFactory<CreateDeeplinkType>
            ?: throw IllegalArgumentException("No factory for params: $params")

        return factory.create(params)
    }

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        // If two factories accept the same link, the one earlier in the map's iteration order
        // wins.
        factories.forEach { (_, factory) ->
            val type = factory.parse(params)
            if (type !is DeeplinkType.None) {
                return type
            }
        }

        return DeeplinkType.None
    }

}
