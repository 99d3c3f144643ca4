package unnamed

import ru.obletro.domain.user.UserFullInfo

/**
 * Puts the user's profile, as the API has just returned it (after sign-in, an email change, a
 * profile update or deletion), in place of the one the app keeps.
 */
interface UpdateSelfProfileRequest {
    suspend operator fun invoke(profile: UserFullInfo)
}
