/*
 * Maps the serializable email-import status reply into the domain UserEmailsListImportStatusInfo.
 * The limit and used values are copied across, each email entry goes through the imported map
 * helper, and the nested account-limit and finish-scan blocks are converted by their own transform
 * calls.
 */
package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.network.common_response.CommonUserEmailFinishScanResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportAccountLimitResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportStatusResponseObj
import unnamed.map
import unnamed.MappableResponse

/**
 * The user's emails scanned for flights, with the import limits; a missing finish-scan block
 * reads as not to be shown.
 */
@Serializable
class GetUserEmailsImportStatusResponseObj(
    val emails: List<CommonUserEmailImportStatusResponseObj>,
    val finishScan: CommonUserEmailFinishScanResponseObj? = null,
    val flightImportLimit: CommonUserEmailImportAccountLimitResponseObj,
    val limit: Int,
    val used: Int,
) : MappableResponse<UserEmailsListImportStatusInfo> {
    /**
     * The account limit uses a hard cast, so a transform result of another type throws
     * ClassCastException. The finish-scan block uses a safe cast, so a null block or another
     * result type yields FinishScan(show = false, flightRelatedEmailsCount = 0).
     */
    override fun transform() = UserEmailsListImportStatusInfo(
        limit = limit,
        used = used,
        emails = emails.map(),
        accountLimit = flightImportLimit.transform() as UserEmailsListImportStatusInfo.AccountLimit,
        finishScan = finishScan?.transform() as? UserEmailsListImportStatusInfo.FinishScan
            ?: UserEmailsListImportStatusInfo.FinishScan(show = false, flightRelatedEmailsCount = 0),
    )
}
