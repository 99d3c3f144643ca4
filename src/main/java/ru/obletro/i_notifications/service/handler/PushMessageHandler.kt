/*
 * Routes each incoming Firebase RemoteMessage to exactly one outcome, checked in order. Crisp chat
 * messages go to the Crisp client, flight-detail silent pushes hand their "payload" string to the
 * cache request, and flights-added silent pushes trigger the flights request. Any other message
 * becomes a system notification. On that path the handler ensures the channel exists, builds a
 * notification from the message's title and body, and attaches a PendingIntent whose DeeplinkType
 * PushMessageParser derives from the message data.
 */
package ru.obletro.i_notifications.service.handler

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import im.crisp.client.external.notification.CrispNotificationClient
import kotlin.reflect.KClass
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_notifications.feature_request.FlightsAddedFromPushRequest
import ru.obletro.i_notifications.feature_request.UpdateFlightDetailCacheFromPushRequest
import ru.obletro.i_notifications.service.parser.PushMessageParser
import com.google.firebase.messaging.RemoteMessage

class PushMessageHandler(
    private val context: Context,
    private val params: Params,
    private val parser: PushMessageParser,
    private val updateFlightDetailCacheFromPushRequest: UpdateFlightDetailCacheFromPushRequest,
    private val flightsAddedFromPushRequest: FlightsAddedFromPushRequest
) {
    class Params(
        @DrawableRes val smallIconId: Int,
        @ColorRes val notificationColorRes: Int,
        val targetActivityClass: KClass<out Any>,
        val context: Context
    )

    /**
     * Taken from params.context, which every notification step uses; only the Crisp branch uses
     * the constructor context.
     */
    private val nm = params.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    /**
     * Resolved once per handler instance and reused for every notification it builds.
     */
    private val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Returns the builder without calling build(). Because the content intent is made here, the
     * parser reads the data again each time a notification is built.
     */
    private fun buildNotification(
        title: String?,
        text: String?,
        data: Map<String, String>
    ): NotificationCompat.Builder {
        val builder = NotificationCompat
            .Builder(params.context, ChannelId)
            .setSmallIcon(params.smallIconId)
            .setContentTitle(title)
            .setContentText(text)
            .setColor(ContextCompat.getColor(params.context, params.notificationColorRes))
            .setColorized(true)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setDefaults(Notification.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(buildPendingIntent(data))
        return builder
    }

    /**
     * Converts the raw data map to a DeeplinkType through the parser, then delegates to the
     * companion overload with the handler's context and target activity.
     */
    private fun buildPendingIntent(data: Map<String, String>): PendingIntent {
        val type = parser.invoke(data)
        return buildPendingIntent(type, params.context, params.targetActivityClass)
    }

    operator fun invoke(message: RemoteMessage) {
        // Checked first, so a Crisp message never reaches the flight-push parsing below.
        if (CrispNotificationClient.isCrispNotification(message)) {
            CrispNotificationClient.handleNotification(context, message)
            return
        }
        val isUpdateFlightDetailsSilentPush =
            parser.isUpdateFlightDetailsSilentPush(message.data)

        if (isUpdateFlightDetailsSilentPush) {
            // A flight-detail silent push without a "payload" entry is dropped, and no
            // notification is shown.
            val payload = message.data["payload"] ?: return
            updateFlightDetailCacheFromPushRequest.invoke(payloadJson = payload)
            return
        }

        val isFlightsAdded = parser.isFlightsAddedSilentPush(message.data)
        if (isFlightsAdded) {
            flightsAddedFromPushRequest.invoke()
            return
        }
        // Runs before every visible notify; creating a channel again with the same id does not add
        // a second channel.
        createDefaultChannel(params.context)

        // Title and body are null for data-only messages and are passed to the builder as null.
        val title = message.notification?.title

        val subTitle = message.notification?.body
        val builder = buildNotification(title, subTitle, message.data)
        // The fixed id 10 makes each new push replace the previously shown notification instead of
        // stacking.
        nm.notify(NotificationId, builder.build())
    }

    companion object {
        private const val NotificationId = 10
        const val ChannelId = "ChannelId"
        const val ChannelName = "ByAir Channel"

        /**
         * Intent extra key under which the DeeplinkType is stored.
         */
        const val KeyPayload = "KeyPayload"

        fun buildPendingIntent(
            payload: DeeplinkType,
            context: Context,
            activityClass: KClass<out Any>
        ): PendingIntent {
            // SINGLE_TOP with CLEAR_TOP delivers the intent to an existing instance of the
            // activity, removing any activities above it, instead of stacking a new copy.
            val intent = Intent(context, activityClass.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                putExtra(KeyPayload, payload)
            }
            val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            // Request code 0 with FLAG_UPDATE_CURRENT means every intent for the same activity
            // shares one PendingIntent, so the latest push's extras replace earlier ones.
            // FLAG_IMMUTABLE meets the explicit mutability requirement of Android 12 and later.
            return PendingIntent.getActivity(context, 0, intent, flag)
        }

        fun createDefaultChannel(context: Context) {
            // Notification channels exist only from API 26; on older versions the channel id on
            // the builder has no effect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationChannel =
                NotificationChannel(ChannelId, ChannelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            notificationChannel.setShowBadge(true)
            nm.createNotificationChannel(notificationChannel)
        }
    }

}
