@file:UseSerializers(DomainZonedDateTimeSerializer::class)

package ru.obletro.domain.user

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * The import of flights from one of the user's mailboxes: where it stands, how many free imports
 * are left, what the mailbox is for.
 */
@Serializable
data class UserEmailImportStatusInfo(
    val emailId: Int,
    val email: String,
    val provider: Provider?,
    val state: State,
    val freeFlightsLeft: Int,
    val lastScanAt: ZonedDateTime?,
    val isLimitReached: Boolean,
    val purpose: EmailPurpose,
) {

    /** The mail service, by the type the API gives ("gmail", "outlook"). */
    enum class Provider(val type: String) {
        Google("gmail"),
        Outlook("outlook");

        companion object {
            /** Null for a missing or unknown type. */
            fun findByType(type: String?): Provider? = entries.firstOrNull { it.type == type }
        }
    }

    @Serializable
    sealed interface State {
        @Serializable
        data object None : State

        @Serializable
        data object InProgress : State

        @Serializable
        data class Finished(val importedFlights: Int) : State

        @Serializable
        data class Error(val code: String) : State
    }

    /** What the mailbox is used for, with the same type strings as a trip's purpose. */
    enum class EmailPurpose(val type: String) {
        Business("business"),
        Leisure("leisure"),
        Crew("crew"),
        None("");

        companion object {
            /** A missing or unknown type reads as None. */
            fun fromString(type: String?): EmailPurpose = entries.firstOrNull { it.type == type } ?: None

            fun toString(purpose: EmailPurpose): String = purpose.type
        }
    }
}
