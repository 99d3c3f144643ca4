package ru.obletro.i_calendars.repository

/**
 * Interface for calendar synchronization.
 */
interface CalendarSyncRepository {
    /**
     * Initiates calendar sync.
     *
     * @param calendarId The calendar ID
     * @param calendarAccount The account name
     * @param calendarAccountType The account type
     */
    suspend fun sync(calendarId: Int, calendarAccount: String, calendarAccountType: String)

    /**
     * Performs calendar sync and waits until it completes.
     */
    suspend fun syncAndWait(calendarId: Int, calendarAccount: String, calendarAccountType: String)
}
