package ru.obletro.i_user.repository.email_import

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailForwardStatusInfo

/**
 * The forward status as UserEmailForwardStorage keeps it.
 */
@Serializable
data class UserEmailForwardStatusInfoStorageDTO(
    val info: UserEmailForwardStatusInfo,
) {
    fun toDomain(): UserEmailForwardStatusInfo = info
}
