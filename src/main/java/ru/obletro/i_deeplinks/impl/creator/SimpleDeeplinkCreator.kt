/*
 * Adapts DeeplinkCreator to AbstractDeeplinkFactory by passing Params.type straight on, so an
 * unregistered type surfaces there as IllegalArgumentException.
 */
package ru.obletro.i_deeplinks.impl.creator

import ru.obletro.i_deeplinks.api.creator.DeeplinkCreator
import ru.obletro.i_deeplinks.impl.factories.AbstractDeeplinkFactory

class SimpleDeeplinkCreator(
    private val factory: AbstractDeeplinkFactory
) : DeeplinkCreator {

    override suspend fun invoke(params: DeeplinkCreator.Params): String? =
        factory.create(params.type)

}
