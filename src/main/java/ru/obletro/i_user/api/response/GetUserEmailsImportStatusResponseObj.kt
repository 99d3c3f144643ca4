package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.network.common_response.CommonUserEmailFinishScanResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportAccountLimitResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportStatusResponseObj
import unnamed.MappableResponse
import unnamed.transformAll

/**
 * finishScan defaults to null, so a response without that field still deserializes. The other
 * fields have no defaults and must be present.
 */
@Serializable
class GetUserEmailsImportStatusResponseObj(
    val limit: Int,
    val used: Int,
    val flightImportLimit: CommonUserEmailImportAccountLimitResponseObj,
    val emails: List<CommonUserEmailImportStatusResponseObj>,
    val finishScan: CommonUserEmailFinishScanResponseObj? = null
) : MappableResponse<UserEmailsListImportStatusInfo> {
    /**
     * Maps the wire object to the domain model. finishScan is always non-null in the result, so
     * domain code never has to handle a missing scan.
     */
    override fun transform(): UserEmailsListImportStatusInfo {
        return UserEmailsListImportStatusInfo(
            limit = limit,
            used = used,
            forwardingEmails = transformAll(emails),
            flightImportLimit = UserEmailsListImportStatusInfo.AccountLimit(
                limit = flightImportLimit.limit,
                used = flightImportLimit.used,
                freeFlightsLeft = flightImportLimit.freeFlightsLeft,
                isLimitReached = flightImportLimit.isLimitReached
            ),
            finishScan = if (finishScan != null) {
                // finishScan is a nullable val of this class, so the null check above smart-casts
                // it to non-null and its fields can be read here without safe calls.
                UserEmailsListImportStatusInfo.FinishScan(
                    show = finishScan.show,
                    flightRelatedEmailsCount = finishScan.flightRelatedEmailsCount
                )
            } else {
                // No scan result in the response: report a hidden, empty scan
                UserEmailsListImportStatusInfo.FinishScan(
                        show = false,
                        flightRelatedEmailsCount = 0
            )}
        )
    }
}
