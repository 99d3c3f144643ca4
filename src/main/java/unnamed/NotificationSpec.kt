package unnamed

/**
 * How a visible push is posted: the channel, the notification's category, and whether it alerts
 * with sound and the default lights and vibration.
 */
class NotificationSpec(
    val channel: ChannelType,
    val category: String,
    val isAlerting: Boolean,
)
