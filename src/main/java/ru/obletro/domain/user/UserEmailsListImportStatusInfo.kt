/*
 * Serializable snapshot of email import status (overall and account limits, per-email entries and
 * finish-scan display data), changed only by making copies.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class UserEmailsListImportStatusInfo(
    val limit: Int,
    val used: Int,
    val emails: List<UserEmailImportStatusInfo>,
    val accountLimit: AccountLimit,
    val finishScan: FinishScan,
) {
    @Serializable
    data class AccountLimit(
        val limit: Int,
        val used: Int,
        val freeFlightsLeft: Int,
        val isLimitReached: Boolean,
    )

    @Serializable
    data class FinishScan(
        val show: Boolean,
        val flightRelatedEmailsCount: Int,
    )

    /**
     * Every entry whose emailId matches gets the new purpose, the other entries are reused as they
     * are, and an unknown id returns an equal copy.
     */
    fun withUpdatedEmailPurpose(emailId: Int, purpose: UserEmailImportStatusInfo.EmailPurpose) = copy(
        emails = emails.map {
            if (it.emailId != emailId) return@map it
            it.copy(purpose = purpose)
        },
    )
}
