package ru.obletro.i_user.repository.email_import

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailsListImportStatusInfo

/**
 * The import status as UserEmailImportStorage keeps it.
 */
@Serializable
data class UserEmailImportStatusInfoStorageDTO(
    val info: UserEmailsListImportStatusInfo,
) {
    fun toDomain(): UserEmailsListImportStatusInfo = info
}
