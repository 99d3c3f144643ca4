/*
 * Registers one Android notification channel per ChannelType on API 26 and up, and does nothing on
 * older versions. For each type, createNotificationChannels picks a localized title, a description
 * and an importance, then passes them with three flags to the private builder. The builder fills
 * in a NotificationChannel, which the system manager then registers. Only FlightStatus gets a
 * badge, vibration and lights; every other type has its sound removed.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import com.norraren.android.R

class NotificationChannelSetup(private val context: Context, private val resources: AppResources) {
    fun createNotificationChannels() {
        // NotificationChannel exists only from API 26, which is why the builder is marked
        // RequiresApi and is only called inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Defining all notification channel types and their corresponding importance levels
            ChannelType.entries.forEach { channelType ->
                val channel = createNotificationChannel(
                    id = channelType.channelId, name = when (channelType) {
                        ChannelType.FlightStatus -> resources.stringProvider.getString(R.string.notifications_channel_flight_status_title)
                        ChannelType.Background -> resources.stringProvider.getString(R.string.notifications_channel_background_title)
                        ChannelType.Service -> resources.stringProvider.getString(R.string.notifications_channel_service_title)
                        ChannelType.Offers -> resources.stringProvider.getString(R.string.notifications_channel_offers_title)
                        ChannelType.Social -> resources.stringProvider.getString(R.string.notifications_channel_social_title)
                    }, importance = when (channelType) {
                        // Importance sets how intrusively the system shows each channel:
                        // FlightStatus high, Service default, Offers and Social low, Background
                        // minimal.
                        ChannelType.FlightStatus -> NotificationManager.IMPORTANCE_HIGH
                        ChannelType.Background -> NotificationManager.IMPORTANCE_MIN
                        ChannelType.Service -> NotificationManager.IMPORTANCE_DEFAULT
                        ChannelType.Offers -> NotificationManager.IMPORTANCE_LOW
                        ChannelType.Social -> NotificationManager.IMPORTANCE_LOW
                    }, description = when (channelType) {
                        ChannelType.FlightStatus -> resources.stringProvider.getString(R.string.notifications_channel_flight_status_description)
                        ChannelType.Background -> resources.stringProvider.getString(R.string.notifications_channel_background_description)
                        ChannelType.Service -> resources.stringProvider.getString(R.string.notifications_channel_service_description)
                        ChannelType.Offers -> resources.stringProvider.getString(R.string.notifications_channel_offers_description)
                        ChannelType.Social -> resources.stringProvider.getString(R.string.notifications_channel_social_description)
                    }, showBadge = (channelType == ChannelType.FlightStatus), enableVibration = (channelType == ChannelType.FlightStatus), enableLights = (channelType == ChannelType.FlightStatus)
                )

                // Registering notification channel
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Creates the basic structure of a notification channel with the specified parameters
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        id: String,
        name: String,
        description: String,
        importance: Int,
        showBadge: Boolean = false,
        enableVibration: Boolean,
        enableLights: Boolean
    ): NotificationChannel {
        // Importance is fixed by the constructor; the other fields are set on the object before it
        // is registered.
        val channel = NotificationChannel(id, name, importance)
        channel.description = description
        channel.setShowBadge(showBadge)
        channel.enableVibration(enableVibration)
        // Every channel shows full notification content on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        if (enableLights) {
            // Only set light color if flagged as having lights
            channel.lightColor = Color.RED
        } else {
            // Channels without lights are silent
            channel.setSound(null, null)
        }

        return channel
    }
}
