/*
 * Declares a suspending callable that takes Params and yields a RequestResult of String;
 * codeshareId in Params may be null.
 */
package ru.obletro.i_calendars.feature_request

import unnamed.RequestResult

interface CreateFlightShareLinkRequest {
    class Params(val flightId: Long, val codeshareId: Long?)

    suspend operator fun invoke(params: Params): RequestResult<String>
}
