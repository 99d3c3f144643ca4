package unnamed

/**
 * Wrapper holding only the recap payload.
 */
@KotlinxSerializable
data class UserStatsRecapDTO(
    val recap: UserStatsRecapInfo
)
