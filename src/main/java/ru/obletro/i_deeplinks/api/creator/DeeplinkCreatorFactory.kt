/*
 * Builds the link string for one CreateDeeplinkType subtype P, or returns null.
 */
package ru.obletro.i_deeplinks.api.creator

import ru.obletro.i_deeplinks.data.CreateDeeplinkType

interface DeeplinkCreatorFactory<P: CreateDeeplinkType> {

    suspend fun create(params: P): String?

}
