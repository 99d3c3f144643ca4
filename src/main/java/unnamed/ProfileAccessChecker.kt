/*
 * Decides whether a profile feature is blocked by mapping the connection kind to a banner and
 * inverting the repository's flag for it.
 */
package unnamed

import ru.obletro.i_banners.use_case.AppBannersUseCase

class ProfileAccessChecker(
    private val repository: ProfileRepository2
) {
    suspend fun isProfileBlocked(connectionType: ConnectionKind): Boolean {
        val item = when (connectionType) {
            ConnectionKind.PROFILE_CONNECTIONS -> AppBanner.ProfileConnections
            ConnectionKind.PROFILE_REFERRAL -> AppBanner.ProfileReferral
        }
        val companion = CompositeAdapter.instance
        // A false result, or the false fallback, reports the profile as blocked.
        return !(Preconditions2.getOrDefault(repository.fetchProfileState(AppBannersUseCase.Params(item)) as AttachResult, false) as Boolean)
    }
}
