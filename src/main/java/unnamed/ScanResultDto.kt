/*
 * Maps a deserialized inbox scan record to the InboxScan model, turning its string fields into
 * typed values with fallbacks.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class ScanResultDto(
    val flightNumber: String,
    val sequence: Int,
    val provider: String,
    val status: String,
    val progress: Int?,
    val scanTime: ZonedDateTime,
    val errorMessage: String?,
    val category: String? = null,
) : ValueSource<InboxScan> {
    override fun provideValue(): InboxScan {
        // Unknown status strings fall back to Idle. A failed scan without a message gets an empty
        // string, and a finished one without progress gets 0.
        val scanStatus = when (status) {
            "scanning" -> InboxScan.Status.Scanning
            "error" -> InboxScan.Status.Failed(errorMessage ?: "")
            "finished" -> InboxScan.Status.Finished(progress ?: 0)
            else -> InboxScan.Status.Idle
        }

        // Any provider other than outlook, including unknown ones, maps to Google.
        val mailProvider = when (provider) {
            "gmail" -> MailProvider.Google
            "outlook" -> MailProvider.Outlook
            else -> MailProvider.Google
        }

        // This local category shadows the property; null or unknown values become None.
        val category = when (category) {
            "business" -> InboxScan.Category.Business
            "crew" -> InboxScan.Category.Crew
            "leisure" -> InboxScan.Category.Leisure
            else -> InboxScan.Category.None
        }
        return InboxScan(
            sequence = sequence,
            flightNumber = flightNumber,
            status = scanStatus,
            provider = mailProvider,
            scanTime = scanTime,
            category = category
        )
    }

}
