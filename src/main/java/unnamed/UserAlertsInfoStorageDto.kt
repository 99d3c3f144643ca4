package unnamed

import kotlinx.serialization.Serializable as WithSerializer
import ru.obletro.domain.user.UserAlertsInfo

@WithSerializer
data class UserAlertsInfoStorageDto(
    val info: UserAlertsInfo,
) {
    /**
     * Replaces the generated toString, printing the DTO label with the info.
     */
    override fun toString(): String {
        return "UserAlertsInfoStorageDTO(info=$info)"
    }
}
