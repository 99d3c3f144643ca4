/*
 * Wraps the email upsell API request as a suspend function object that callers can invoke
 * repeatedly.
 */
package ru.obletro.i_user.repository.email_upsell

import ru.obletro.domain.user.EmailUpsellInfo
import ru.obletro.i_user.api.response.GetEmailUpsellResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class GetEmailUpsellCall(
    private val repository: EmailUpsellRepositoryImpl
) : suspend () -> TransformableApiResponse<EmailUpsellInfo, GetEmailUpsellResponseObj> {
    /**
     * Each invocation sends a new request through repository.api and returns the response
     * untransformed.
     */
    override suspend fun invoke(): TransformableApiResponse<EmailUpsellInfo, GetEmailUpsellResponseObj> =
        repository.api.getEmailUpsell()
}
