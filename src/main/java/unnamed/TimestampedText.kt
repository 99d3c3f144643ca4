/*
 * Pairs text with an optional time; the one-argument constructor leaves the time null.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class TimestampedText(val text: String, @Contextual val time: ZonedDateTime?) {
    constructor(text: String) : this(text, null)
}
