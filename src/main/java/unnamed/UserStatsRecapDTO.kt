package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

/**
 * Wrapper holding only the recap payload.
 */
@KotlinxSerializable
data class UserStatsRecapDTO(
    val recap: UserStatsRecapInfo
)
