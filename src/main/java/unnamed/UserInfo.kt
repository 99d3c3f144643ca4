package unnamed

 data class UserInfo(
    val id: String,
    val isSubscriber: Boolean = true,
    val name: String,
    val avatarUrl: String?,
    val newsletterEmail: String?,
    val homeAirport: AuthResult.HomeAirport?,
    val authType: AuthResult.AuthType,
    val travelStatus: AuthResult.TravelStatus
) {
    /**
     * Only the Anonymous auth type carries no identifier; every other type exposes its own.
     */
    val authDetail: String? = when (authType) {
        is AuthResult.AuthType.Anonymous -> null
        is AuthResult.AuthType.Linked -> authType.identifier
        is AuthResult.AuthType.Federated -> authType.identifier
        is AuthResult.AuthType.Direct -> authType.identifier
    }

    /**
     * True for every auth type except Anonymous.
     */
    val hasAuth = authType !is AuthResult.AuthType.Anonymous
}
