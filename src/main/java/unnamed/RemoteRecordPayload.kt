/*
 * Serializable record of a timestamped, named value with an optional count, a label and details.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class RemoteRecordPayload(
    val timestampMillis: Long,
    val name: String,
    val value: String,
    val count: Int?,
    val label: String,
    val details: RecordDetails
)
