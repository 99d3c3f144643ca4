/*
 * Same shape as the export check: a suspending invoke() that yields a RequestResult wrapping
 * Boolean.
 */
package ru.obletro.i_calendars.feature_request

import unnamed.RequestResult

interface CheckIfUserEligibleForCalendarImportRequest {
    suspend operator fun invoke(): RequestResult<Boolean>
}
