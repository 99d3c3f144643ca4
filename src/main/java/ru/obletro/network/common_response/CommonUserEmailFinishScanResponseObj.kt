/*
 * Serializable payload for a finished email scan, carrying a show flag and the count of
 * flight-related emails found.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import unnamed.MappableResponse

@Serializable
class CommonUserEmailFinishScanResponseObj(
    val show: Boolean,
    val flightRelatedEmailsCount: Int
) : MappableResponse<Any> {
    /**
     * The declared return type is Any, so callers must cast the result to FinishScan themselves.
     */
    override fun transform(): Any {
        return UserEmailsListImportStatusInfo.FinishScan(
            show = show,
            flightRelatedEmailsCount = flightRelatedEmailsCount
        )
    }
}
