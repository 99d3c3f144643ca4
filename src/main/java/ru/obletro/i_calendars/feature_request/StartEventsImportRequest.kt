/*
 * Declares a suspending callable whose RequestResult of Unit reports only success or failure, with
 * no payload.
 */
package ru.obletro.i_calendars.feature_request

import unnamed.RequestResult

interface StartEventsImportRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
