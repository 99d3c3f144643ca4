package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the sync calendar store asks of the app: calendar sync is a premium feature, so for a user
 * who is no subscriber it reads the pro banner of the calendar sync (null for a subscriber).
 */
class SyncCalendarFeatureDependencies internal constructor(private val proBannerInteractor: ProBannerInteractor) {

    suspend fun requestCalendarSync(): Flow<RequestResult<Notice?>> =
        proBannerInteractor.loadPaywall(FeatureItem.CalendarSync)
}
