/*
 * Exposes email upsell state as a stream: invoking returns the repository's flow unchanged, so
 * collectors see each RequestResult the repository emits.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.EmailUpsellInfo
import ru.obletro.i_user.repository.email_upsell.EmailUpsellRepository
import unnamed.BaseUseCase
import unnamed.RequestResult

public class GetEmailUpsellUseCase(
    private val repository: EmailUpsellRepository
) : BaseUseCase<Flow<RequestResult<EmailUpsellInfo>>>() {

    override suspend fun invoke(): Flow<RequestResult<EmailUpsellInfo>> {
        return repository.observeEmailUpsell()
    }
}
