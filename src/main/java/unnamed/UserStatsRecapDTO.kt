/*
 * Serializable wrapper that carries one user stats recap.
 */
package unnamed

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserStatsRecapInfo

@Serializable
data class UserStatsRecapDTO(
    val recap: UserStatsRecapInfo
)
