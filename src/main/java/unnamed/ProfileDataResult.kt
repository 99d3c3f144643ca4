package unnamed

import ru.obletro.domain.settings.UserSettingsInfo

/**
 * The settings tab store result: the user's profile, settings, the edit-profile tooltip's
 * visibility and the tab's two banners, as the profile handler combines them.
 */
data class ProfileDataResult(
    val userInfo: UserInfo,
    val userSettings: UserSettingsInfo,
    val isEditProfileTooltipVisible: Boolean,
    val showError: Notice?,
    val footerCard: Card?,
) : StoreResult
