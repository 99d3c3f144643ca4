/*
 * Builds the settings tab's profile state for the SubscribeToUserProfile command by combining five
 * flows: local user info, user settings, tooltips, alerts and a footer card. The returned flow
 * emits a new UserProfileDataLoaded whenever any source emits, once all five have emitted at least
 * once.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import ru.obletro.i_tooltips.use_case.TooltipsUseCase as CounterStore
import unnamed.FeatureDependencies
import unnamed.FeatureDependenciesImpl
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase as FlightDataSource
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import ru.obletro.i_tooltips.data.AppTooltip as SettingsItemType
import unnamed.UserInfo
import ru.obletro.domain.user.UserFullInfo as UserInfoMeta
import unnamed.ProfileDataResult as UserProfileDataLoaded
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.getOrDefault as orDefault

/**
 * The injected featureDependencies must be a FeatureDependenciesImpl at runtime, because doWork
 * casts it to reach the alerts flow.
 */
internal class SettingsTabsSubscribeUserProfileCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
    private val getUserSettingsUseCase: FlightDataSource,
    private val tooltipsUseCase: CounterStore,
    private val featureDependencies: FeatureDependencies,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToUserProfile>(SettingsTabsStoreCommand.SubscribeToUserProfile::class) {

    /**
     * Each source value passes through orDefault with a fallback. User info falls back to empty
     * strings, nulls, AuthType.None and TravelStatus.None, and settings fall back to
     * UserSettingsInfo(). The alert and the footer card fall back to null. Tooltip visibility is
     * false when no EditProfile entry exists or its needToShow is null.
     */
    override suspend fun doWork(command: SettingsTabsStoreCommand.SubscribeToUserProfile): Flow<*> =
        combine(
            getLocalUserInfoUseCase(),
            getUserSettingsUseCase(),
            tooltipsUseCase.asFlow(),
            (featureDependencies as FeatureDependenciesImpl).getAlertsFlow(),
            featureDependencies.getFooterFlow(),
        ) { userInfo, settingsInfo, tooltips, notice, card ->
            UserProfileDataLoaded(
                userInfo = userInfo.orDefault(
                    UserInfo("", false, "", null, null, null, UserInfoMeta.AuthType.None, UserInfoMeta.TravelStatus.None)
                ),
                userSettings = settingsInfo.orDefault(UserSettingsInfo()),
                // Only the first EditProfile tooltip entry decides visibility
                isEditProfileTooltipVisible = tooltips.firstOrNull { it.tooltip == SettingsItemType.EditProfile }?.needToShow ?: false,
                showError = notice.orDefault(null),
                footerCard = card.orDefault(null)
            )
        }
}
