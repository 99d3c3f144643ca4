/*
 * Serializable message text with its send time, encoded through ZonedDateTimeSerializer.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
class ScheduledMessage(
    val text: String,
    @Serializable(with = ZonedDateTimeSerializer::class) val sentAt: ZonedDateTime,
)
