/*
 * Turns a requested link type into a link string, or null if none results.
 */
package ru.obletro.i_deeplinks.api.creator

import ru.obletro.i_deeplinks.data.CreateDeeplinkType

interface DeeplinkCreator {
    suspend operator fun invoke(params: Params): String?

    class Params(
        val type: CreateDeeplinkType,
    )
}
