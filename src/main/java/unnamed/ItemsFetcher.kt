/*
 * Maps the calendars of the store's first emission to UserCalendarInfo, or returns an empty list
 * if there are none.
 */
package unnamed

class ItemsFetcher(
    val repository: ImportRepository,
) : CalendarFetcher {
    override suspend fun fetchAll(): List<UserCalendarInfo> {
        return (firstEmission(repository.store.observe())?.value?.calendars ?: emptyList()).map(
            ::toUserCalendarInfo,
        )
    }
}
