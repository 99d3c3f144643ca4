package ru.obletro.i_user.repository.email_import

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserEmailForwardStatusInfo
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import unnamed.ForwardRequestOptions
import unnamed.RequestResult
import unnamed.RequestType
import unnamed.Wrapper

interface UserEmailImportRepository {

    /**
     * The address the user forwards flight e-mails to, stored and/or from the network as [request]
     * says, asked again every [period] while collected.
     */
    suspend fun loadEmailForwardStatus(
        request: RequestType,
        period: ForwardRequestOptions,
    ): Flow<RequestResult<Wrapper<UserEmailForwardStatusInfo>>>

    /**
     * The connected mailboxes and their import status, as [loadEmailForwardStatus] loads its own.
     */
    suspend fun loadEmailsImportStatus(
        request: RequestType,
        period: ForwardRequestOptions,
    ): Flow<RequestResult<Wrapper<UserEmailsListImportStatusInfo>>>
}
