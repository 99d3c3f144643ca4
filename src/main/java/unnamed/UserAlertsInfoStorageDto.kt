/*
 * Serializable storage wrapper for UserAlertsInfo whose toString uses the label
 * UserAlertsInfoStorageDTO.
 */
package unnamed

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserAlertsInfo

@Serializable
data class UserAlertsInfoStorageDto(
    val info: UserAlertsInfo,
) {
    override fun toString(): String {
        return "UserAlertsInfoStorageDTO(info=$info)"
    }
}
