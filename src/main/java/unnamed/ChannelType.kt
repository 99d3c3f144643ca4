package unnamed

/**
 * The app's notification channels, each under the id that the notifications posted to it name.
 */
enum class ChannelType(val channelId: String) {
    FlightStatus("ChannelId"),
    Background("BackgroundSyncChannelId"),
    Service("LowPriorityChannelId"),
    Offers("OffersChannelId"),
    Social("SocialChannelId"),
}
