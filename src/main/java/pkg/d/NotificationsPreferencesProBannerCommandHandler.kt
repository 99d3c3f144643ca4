package pkg.d

import unnamed.CommandHandler
import unnamed.DefaultsHolder3
import unnamed.Flag2
import kotlinx.coroutines.flow.Flow as Flow2
import unnamed.ProBannerRepository
import unnamed.ProBannerState
import kotlinx.coroutines.flow.map

class NotificationsPreferencesProBannerCommandHandler(
    featureDependencies: Flag2,
) : CommandHandler<NotificationsPreferencesStoreCommand.LoadUserSettings>(
    NotificationsPreferencesStoreCommand.LoadUserSettings::class,
) {

    private val featureDependencies = featureDependencies

    /**
     * Registered for LoadUserSettings, not LoadProBannerState; the command itself is ignored and
     * only selects this handler.
     */
    override suspend fun doWork(
        settings: NotificationsPreferencesStoreCommand.LoadUserSettings,
    ): Flow2<ProBannerState> {
        // The cast throws ClassCastException unless the injected Flag2 also implements
        // ProBannerRepository.
        val proBannerFlow = (featureDependencies as ProBannerRepository).observeProBanner()
        return proBannerFlow.map { holder: DefaultsHolder3 -> ProBannerState(holder) }
    }
}
