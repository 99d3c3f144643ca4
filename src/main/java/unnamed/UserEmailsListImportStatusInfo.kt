/*
 * Holds a user's email import state: the overall limit and usage, the list of emails, the account
 * limits and a finish-scan summary. It is serializable with kotlinx.serialization and parcelable
 * by hand. writeToParcel writes the fields in declaration order and delegates to the nested types,
 * so any reader has to consume the values in that same order. withUpdatedEmail returns a copy in
 * which one email's status is replaced.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserEmailsListImportStatusInfo(
    val limit: Int,
    val used: Int,
    val emails: List<UserEmail>,
    val accountLimit: AccountLimit,
    val finishScan: FinishScan
) : Parcelable {
    @Serializable
    data class AccountLimit(
        val limit: Int,
        val used: Int,
        val freeFlightsLeft: Int,
        val isLimitReached: Boolean
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AccountLimit> = AccountLimitCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel, flags: Int
        ) = with(dest) {
            writeInt(limit)
            writeInt(used)
            writeInt(freeFlightsLeft)
            // The boolean is stored as an int, 1 for true and 0 for false; FinishScan stores show
            // the same way.
            writeInt(if (isLimitReached) 1 else 0)
        }
    }

    @Serializable
    data class FinishScan(
        val show: Boolean,
        val flightRelatedEmailsCount: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FinishScan> = FinishScanCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel, flags: Int
        ) = with(dest) {
            writeInt(if (show) 1 else 0)
            writeInt(flightRelatedEmailsCount)
        }
    }

    fun withUpdatedEmail(emailId: Int, newStatus: UserEmail.Status): UserEmailsListImportStatusInfo {
        return UserEmailsListImportStatusInfo(
            limit = limit,
            used = used,
            emails = emails.map {
                // Every email whose id matches gets the new status, and every other email keeps
                // its same instance. For example, with ids 1 and 2 and emailId 2, only the second
                // entry is rebuilt. If no id matches, the list equals the old one, but a new
                // object is still returned.
                if (it.id == emailId) {
                    UserEmail(
                        id = it.id,
                        address = it.address,
                        provider = it.provider,
                        type = it.type,
                        scannedAt = it.scannedAt,
                        status = newStatus
                    )
                } else {
                    it
                }
            },
            accountLimit = accountLimit,
            finishScan = finishScan
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEmailsListImportStatusInfo> = UserEmailsListImportStatusInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel, flags: Int
    ) = with(dest) {
        writeInt(limit)
        writeInt(used)
        // the list is written as its size followed by each element
        writeInt(emails.size)
        emails.forEach { it.writeToParcel(dest, flags) }
        // The nested objects are written inline with no marker, so their values follow the last
        // email's fields directly.
        accountLimit.writeToParcel(dest, flags)
        finishScan.writeToParcel(dest, flags)
    }
}
