/*
 * Copies the current user's profile into the Crisp chat SDK and builds the profile field list for
 * the support base class. Every read takes the first value of the repository's profile flow.
 * Resolving the email reads that flow a second time. sync waits for the store holder before
 * reading, then sets the profile details, the token and the session strings. onReady is invoked on
 * both paths.
 */
package unnamed

import android.content.Context
import im.crisp.client.external.Crisp
import java.util.concurrent.CancellationException

class CrispUserSync(
    val context: Context,
    val userRepository: ProfileSubscriptionRepository,
    val onReady: ProviderFactory2,
    val dataSource: StoreHolder3,
    logger: Logger3
) : SupportUserSync(logger) {
    /**
     * Always reports disabled, whatever the profile state.
     */
    override fun isEnabled(): Boolean = false

    override suspend fun fetchProfileFields(anonymousId: String): List<String?> {
        val userProfile = fetchUserProfile()
        val userEmail = fetchUserEmail()

        onReady()

        // Order is fixed: id, nickname, email, avatar, then a constant string; missing profile
        // values stay null in their slots.
        return listOf(
            anonymousId,
            userProfile?.nickname,
            userEmail,
            userProfile?.avatarUrl,
            225.toString()
        )
    }

    override suspend fun sync(anonymousId: String): AttachResult {
        dataSource.store.awaitReady()

        val userProfile = fetchUserProfile()

        // Cancellation propagates; any other failure is returned as a result
        return try {
            // With no profile, nickname, email and avatar are skipped, but the token and session
            // strings are still set.
            if (userProfile != null) {
                Crisp.setUserNickname(userProfile.nickname)

                val userEmail = fetchUserEmail()

                if (userEmail != null) {
                    Crisp.setUserEmail(userEmail)
                }

                val avatarUrl = userProfile.avatarUrl

                if (avatarUrl != null) {
                    Crisp.setUserAvatar(avatarUrl)
                }
            }

            Crisp.setTokenID(context, anonymousId)
            Crisp.setSessionString("app-user-id", anonymousId)
            Crisp.setSessionString("platform", "android")
            onReady()
            Crisp.setSessionString("app-version", 225.toString())
            AttachSuccess(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AttachFailure(e)
        }
    }

    /**
     * Null when the flow ends without emitting or when unwrapping yields nothing.
     */
    private suspend fun fetchUserProfile() =
        CoroutineUtils2.firstOrNull(userRepository.getProfileFlow())
            ?.let { Preconditions2.getOrDefault(it, null) }

    private suspend fun fetchUserEmail(): String? {
        val userProfile = fetchUserProfile()

        // authDetail wins when both are present; newsletterEmail is used only when authDetail is
        // null.
        return userProfile?.authDetail ?: userProfile?.newsletterEmail
    }
}
