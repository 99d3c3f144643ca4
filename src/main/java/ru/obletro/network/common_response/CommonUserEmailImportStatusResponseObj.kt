/*
 * Decodes the server's import status for one email account and turns it into a
 * UserEmailImportStatusInfo through transform, mapping the raw status text to a State and the
 * provider and purpose strings to their domain types.
 */
package ru.obletro.network.common_response

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserEmailImportStatusInfo

import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

/**
 * purpose defaults to null, so a payload without that key still decodes; lastScanAt needs its own
 * serializer because kotlinx.serialization has no built-in one for ZonedDateTime.
 */
@Serializable
class CommonUserEmailImportStatusResponseObj(
    val email: String,
    val emailId: Int,
    val provider: String?,
    val status: String,
    val importedFlights: Int?,
    val freeFlightsLeft: Int,
    @Serializable(ZonedDateTimeSerializer::class) val lastScanAt: ZonedDateTime?,
    val errorCode: String?,
    val isLimitReached: Boolean,
    val purpose: String? = null
) : MappableResponse<UserEmailImportStatusInfo> {

    override fun transform() : UserEmailImportStatusInfo {
        // Only the exact strings "scanning", "finished" and "error" get a matching state, so
        // "Finished" or "queued" fall to None; a null importedFlights counts as 0 and a null
        // errorCode becomes an empty string.
        val state = when(status) {
            "scanning" -> UserEmailImportStatusInfo.State.InProgress
            "finished" -> UserEmailImportStatusInfo.State.Finished(importedFlights ?: 0)
            "error" -> UserEmailImportStatusInfo.State.Error(errorCode.orEmpty())
            else -> UserEmailImportStatusInfo.State.None
        }

        return UserEmailImportStatusInfo(
            emailId = this.emailId,
            email = this.email,
            provider = UserEmailImportStatusInfo.Provider.findByType(provider),
            state = state,
            freeFlightsLeft = this.freeFlightsLeft,
            lastScanAt = this.lastScanAt,
            isLimitReached = this.isLimitReached,
            purpose = UserEmailImportStatusInfo.EmailPurpose.fromString(purpose)
        )
    }

}
