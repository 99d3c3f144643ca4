/*
 * Declares a suspending operator invoke, so callers write check() and get a RequestResult of
 * Boolean.
 */
package ru.obletro.i_calendars.feature_request

import unnamed.RequestResult

interface CheckIfUserEligibleForCalendarExportRequest {
    suspend operator fun invoke(): RequestResult<Boolean>
}
