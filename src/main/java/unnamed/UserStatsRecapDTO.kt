package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable
import ru.obletro.domain.user.UserStatsRecapInfo

/**
 * Wrapper holding only the recap payload.
 */
@KotlinxSerializable
data class UserStatsRecapDTO(
    val recap: UserStatsRecapInfo
)
