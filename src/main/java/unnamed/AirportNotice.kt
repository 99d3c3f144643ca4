/*
 * Defines a serializable airport notice whose fields are all nullable, plus a nested serializable
 * notice window whose start and end times are read and written as ZonedDateTime through
 * ApiDateTimeSerialization2.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
public class AirportNotice(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val timestamp: Long?,
    val items: List<Item4>?,
) {
    @Serializable
    public class NoticeWindow(
        val id: String?,
        val title: String?,
        val subtitle: String?,
        @Serializable(with = ApiDateTimeSerialization2::class)
        val startTime: ZonedDateTime?,
        @Serializable(with = ApiDateTimeSerialization2::class)
        val endTime: ZonedDateTime?,
    )

    public companion object
}
