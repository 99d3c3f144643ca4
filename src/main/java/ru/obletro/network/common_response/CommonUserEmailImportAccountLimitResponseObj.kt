/*
 * Serializable payload describing an account's email-import limit, copied field by field into the
 * matching domain status object.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import unnamed.MappableResponse

@Serializable
class CommonUserEmailImportAccountLimitResponseObj(
    val limit: Int,
    val used: Int,
    val freeFlightsLeft: Int,
    val isLimitReached: Boolean
) : MappableResponse<Any> {
    /**
     * isLimitReached is passed through as sent, not computed from used and limit, and the result
     * is typed Any.
     */
    override fun transform(): Any {
        return UserEmailsListImportStatusInfo.AccountLimit(
            limit = limit,
            used = used,
            freeFlightsLeft = freeFlightsLeft,
            isLimitReached = isLimitReached
        )
    }
}
