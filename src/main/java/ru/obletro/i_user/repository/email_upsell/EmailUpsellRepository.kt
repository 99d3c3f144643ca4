/*
 * Declares a repository contract that streams email upsell info wrapped in request results.
 */
package ru.obletro.i_user.repository.email_upsell

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.EmailUpsellInfo
import unnamed.RequestResult

interface EmailUpsellRepository {

    /**
     * Callers suspend to obtain the flow, then collect it to receive results.
     */
    suspend fun observeEmailUpsell(): Flow<RequestResult<EmailUpsellInfo>>

}
