package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import unnamed.CounterStore
import unnamed.FeatureDependencies
import unnamed.FeatureDependenciesImpl
import unnamed.FlightDataSource
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.SettingsItemType
import unnamed.UserInfo
import unnamed.UserInfoMeta
import unnamed.UserProfileDataLoaded
import unnamed.UserSettingsInfo
import unnamed.orDefault

/**
 * Merges five sources into one UserProfileDataLoaded; nothing is emitted until every source has
 * emitted at least once, and a new value from any one re-emits with the latest of the others.
 */
internal class SettingsTabsSubscribeUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
    private val getUserSettingsUseCase: FlightDataSource,
    private val tooltipsUseCase: CounterStore,
    private val featureDependencies: FeatureDependencies,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToUserProfile>(SettingsTabsStoreCommand.SubscribeToUserProfile::class) {

    /**
     * The cast to FeatureDependenciesImpl throws ClassCastException on any other
     * FeatureDependencies implementation, since getAlertsFlow is reached only through it.
     */
    override suspend fun doWork(command: SettingsTabsStoreCommand.SubscribeToUserProfile): Flow<*> =
        combine(
            getLocalUserInfoUseCase(),
            getUserSettingsUseCase.fetchData(),
            tooltipsUseCase.createFlow(),
            (featureDependencies as FeatureDependenciesImpl).getAlertsFlow(),
            featureDependencies.getFooterFlow(),
        ) { userInfo, settingsInfo, tooltips, notice, card ->
            UserProfileDataLoaded(
                userInfo = userInfo.orDefault(
                    UserInfo("", false, "", null, null, null, UserInfoMeta.Kind.Default, UserInfoMeta.Mode.None)
                ),
                userSettings = settingsInfo.orDefault(UserSettingsInfo()),
                // Only the first EditProfile tooltip entry decides visibility
                isEditProfileTooltipVisible = tooltips.firstOrNull { it.result == SettingsItemType.EditProfile }?.success ?: false,
                showError = notice.orDefault(null),
                footerCard = card.orDefault(null)
            )
        }
}
