/*
 * Implements the parser interface by handing every call to an injected factory, which decides the
 * resulting deeplink type.
 */
package ru.obletro.i_deeplinks.impl.parser

import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.parser.DeeplinkParser
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.impl.factories.AbstractDeeplinkFactory

internal class SimpleDeeplinkParser(
    private val factory: AbstractDeeplinkFactory
) : DeeplinkParser {

    override suspend operator fun invoke(params: DeeplinkParser.Params): DeeplinkType {
        // The URI passes through unchanged, and the intent becomes the factory's originalIntent.
        return factory.parse(
            DeeplinkParserFactory.Params(
                uri = params.uri,
                originalIntent = params.intent
            )
        )
    }
}
