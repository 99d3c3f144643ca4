package unnamed

/**
 * The source is cast to AirportsRepository, so any other CrashLogger throws ClassCastException.
 */
class RecentsViewModel(private val source: CrashLogger) : BaseViewModel() {
    // the first argument selects the result variant
    suspend fun loadRecent(): RecentsResult =
        RecentsResult(
            24,
            (source as AirportsRepository).recentFlow(RecentCategory.Recent)
        )
}
