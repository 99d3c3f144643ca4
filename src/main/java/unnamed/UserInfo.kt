package unnamed

import ru.obletro.domain.user.UserFullInfo

 data class UserInfo(
    val id: String,
    val isSubscriber: Boolean = true,
    val name: String,
    val avatarUrl: String?,
    val newsletterEmail: String?,
    val homeAirport: UserFullInfo.HomeAirport?,
    val authType: UserFullInfo.AuthType,
    val travelStatus: UserFullInfo.TravelStatus
) {
    /**
     * Only the None auth type carries no identifier (the account's e-mail); every other type exposes its own.
     */
    val authDetail: String? = when (authType) {
        is UserFullInfo.AuthType.None -> null
        is UserFullInfo.AuthType.Email -> authType.email
        is UserFullInfo.AuthType.Google -> authType.email
        is UserFullInfo.AuthType.Apple -> authType.email
    }

    /**
     * True for every auth type except None.
     */
    val hasAuth = authType !is UserFullInfo.AuthType.None
}
