package ru.obletro.i_calendars.repository.sync

/**
 * Both calls only request a sync; neither reports whether the sync adapter succeeded.
 */
interface CalendarSyncRepository {
    /**
     * Starts an asynchronous sync for the given calendar.
     */
    suspend fun sync(
        calendarId: Int,
        calendarAccount: String,
        calendarAccountType: String
    )

    /**
     * Starts a sync for [calendarId] and suspends until calendar event changes settle
     * or a timeout elapses.
     */
    suspend fun syncAndWait(
        calendarId: Int,
        calendarAccount: String,
        calendarAccountType: String
    )
}
