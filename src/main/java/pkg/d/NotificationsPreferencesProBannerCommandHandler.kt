/*
 * Answers the LoadUserSettings command with a flow of pro-banner states. The repository's paywall
 * flow for the notification settings feature is mapped, so each holder becomes a ProBannerState
 * around the value that getOrDefault(null) gives.
 */
package pkg.d

import unnamed.CommandHandler
import unnamed.FeatureItem
import kotlinx.coroutines.flow.Flow as Flow2
import unnamed.ProBannerInteractor as ProBannerRepository
import unnamed.ProBannerState
import unnamed.getOrDefault
import kotlinx.coroutines.flow.map

internal class NotificationsPreferencesProBannerCommandHandler(
    featureDependencies: ProBannerRepository,
) : CommandHandler<NotificationsPreferencesStoreCommand.LoadUserSettings>(
    NotificationsPreferencesStoreCommand.LoadUserSettings::class,
) {

    private val featureDependencies = featureDependencies

    override suspend fun doWork(
        settings: NotificationsPreferencesStoreCommand.LoadUserSettings,
    ): Flow2<ProBannerState> {
        // The notification settings' pro banner, none while the user has a subscription
        val proBannerFlow = featureDependencies.loadPaywall(FeatureItem.NotificationSettings)
        // The mapping runs once for each emitted holder, and only while the caller collects the
        // returned flow.
        return proBannerFlow.map { holder -> ProBannerState(holder.getOrDefault(null)) }
    }
}
