package ru.obletro.i_user.repository.email_import

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserEmailForwardStatusInfo
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import unnamed.RequestType as EmailTypeHolder
import unnamed.ForwardRequestOptions
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Written from UserEmailImportRepositoryImpl, its implementation.
 */
interface UserEmailImportRepository {

    suspend fun loadEmailForwardStatus(request: EmailTypeHolder, period: ForwardRequestOptions): Flow<RequestResult<Wrapper<UserEmailForwardStatusInfo>>>

    suspend fun loadEmailsImportStatus(request: EmailTypeHolder, period: ForwardRequestOptions): Flow<RequestResult<Wrapper<UserEmailsListImportStatusInfo>>>
}

