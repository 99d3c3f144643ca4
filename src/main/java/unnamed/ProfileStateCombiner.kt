/*
 * Merges five profile inputs into one UserDataResult. It is a five-parameter suspend function
 * type, so it can be passed wherever such a combiner is expected. Each Resource is unwrapped with
 * dataOrDefault, using an empty user, default settings, or null for the card and paywall results.
 */
package unnamed

import ru.obletro.domain.settings.UserSettingsInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_tooltips.data.AppTooltip
import ru.obletro.i_tooltips.use_case.TooltipsUseCase

class ProfileStateCombiner :
    suspend (
        Resource<UserInfo>,
        Resource<UserSettingsInfo>,
        List<TooltipsUseCase.Result>,
        Resource<Unit>,
        Resource<PaywallResultParcelable?>
    ) -> ProfileFeature.ProfileResult.UserDataResult {
    override suspend operator fun invoke(
        userResponse: Resource<UserInfo>,
        userSettingsInfo: Resource<UserSettingsInfo>,
        tooltipsResults: List<TooltipsUseCase.Result>,
        addCardResource: Resource<Unit>,
        paywallResult: Resource<PaywallResultParcelable?>
    ): ProfileFeature.ProfileResult.UserDataResult {
        // The tooltip flag is the needToShow of the first EditProfile result, and false when none
        // matches. For example, an empty list gives false.
        return ProfileFeature.ProfileResult.UserDataResult(
            userResponse.dataOrDefault(UserInfo.empty()),
            userSettingsInfo.dataOrDefault(UserSettingsInfo()),
            tooltipsResults
                .firstOrNull { it.tooltip == AppTooltip.EditProfile }
                ?.needToShow ?: false,
            addCardResource.dataOrDefault(null),
            paywallResult.dataOrDefault(null)
        )
    }
}
