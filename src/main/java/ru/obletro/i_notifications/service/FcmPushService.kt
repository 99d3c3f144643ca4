/*
 * Receives Firebase Cloud Messaging pushes and either hands them to Crisp, updates or schedules
 * flight data, or posts a system notification. Dependencies are built lazily: deps is made from
 * this service and feeds the data layer, notifier, whose members the message handler uses.
 * Messages are routed by their "type" data field. Any other type goes through delivery class and
 * channel lookup, a suppression check, channel setup, the builder, a tap intent and an optional
 * group summary. Token refreshes go to Crisp and to deps.payloadToken.
 */
package ru.obletro.i_notifications.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.norraren.android.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import im.crisp.client.external.notification.CrispNotificationClient
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.DeliveryClass
import unnamed.InjectionComponent
import unnamed.AppLogger
import unnamed.ChannelType as NotificationChannelKind
import unnamed.NotificationSpec
import unnamed.PushChannel
import unnamed.PushDependencies

class FcmPushService : FirebaseMessagingService(), InjectionComponent {

    /**
     * Created once on first use, from whichever thread asks first; notifier below depends on it.
     */
    private val deps by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FcmPushServiceLayer(this) }

    private val notifier: PushDependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dataLayerFactory().createDataLayer(
            application = this,
            deps = deps,
        )
    }

    /**
     * Crisp intents with no existing Crisp session are dropped before super is called, so
     * onMessageReceived is never reached for them.
     */
    override fun handleIntent(intent: Intent) {
        if (CrispNotificationClient.isCrispIntent(intent) &&
            !CrispNotificationClient.isSessionExist(this, intent)
        ) return
        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {

        message.data.toString()
        // run exposes notifier's members, such as context, the requests and notificationManager,
        // as receivers; because run is inline, each return below leaves onMessageReceived.
        notifier.run {

            if (CrispNotificationClient.isCrispNotification(message)) {
                CrispNotificationClient.handleNotification(context, message)
                return
            }

            when (message.data["type"]) {
                "flight_detail_update" -> {
                    // A flight_detail_update with no payload does nothing, and with or without one
                    // it posts no notification.
                    message.data["payload"]?.also {
                        updateFlightDetailCacheFromPushRequest.invoke(it)
                    }
                    return
                }
                "flights_added" -> scheduleFlightsAddedRequest.invoke()
                "friends_flights_updated" -> scheduleFriendsFlightsUpdatedRequest.invoke()
                else -> {
                    val data = message.data
                    val deliveryClassKey = data["deliveryClass"]
                    // Unknown is excluded from the match, so a missing key, an unmatched key and
                    // Unknown's own key all end on Unknown.
                    val deliveryClass = DeliveryClass.entries
                        .firstOrNull { it.key == deliveryClassKey && it != DeliveryClass.Unknown }
                        ?: DeliveryClass.Unknown
                    val channelKey = data["channel"]
                    val channel = PushChannel.entries.firstOrNull { it.key == channelKey } ?: PushChannel.None
                    val groupKey = data["visualGroupKey"]
                    val groupTitle = data["visualGroupTitle"]
                    // Suppression is checked before any channel or notification is created.
                    if (shouldSuppressVisiblePushRequest.invoke(channel)) return

                    // Values in the notification block win over the data keys, and both may be
                    // null.
                    val title = message.notification?.title ?: message.data["title"]
                    val body = message.notification?.body ?: message.data["body"]
                    // The remainder stays between 0 and Int.MAX_VALUE minus one, so toInt never
                    // overflows; the same value also serves as the PendingIntent request code
                    // below.
                    val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
                    // Channels are created on every message so that the spec's channel id exists
                    // before posting.
                    notificationChannels.createNotificationChannels()
                    // Ordinals 0 and 2 share the quiet service spec and only ordinal 1 alerts; any
                    // ordinal above 4 throws out of this handler.
                    val spec = when (deliveryClass.ordinal) {
                        0, 2 -> NotificationSpec(NotificationChannelKind.Service, "status", false)
                        1 -> NotificationSpec(NotificationChannelKind.FlightStatus, "alarm", true)
                        3 -> NotificationSpec(NotificationChannelKind.Social, "social", false)
                        4 -> NotificationSpec(NotificationChannelKind.Offers, "recommendation", false)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val builder = NotificationCompat.Builder(context, spec.channel.channelId)
                    builder.setSmallIcon(R.drawable.ic_notification_small)
                    builder.setContentTitle(title)
                    builder.setContentText(body)
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(body)
                    builder.setStyle(style)
                    builder.setColor(context.getColor(R.color.color_worker_notification))
                    builder.setAutoCancel(true)
                    builder.setOnlyAlertOnce(true)
                    builder.setCategory(spec.category)
                    // Only the alerting spec gets the custom sound and the default sound,
                    // vibration and lights.
                    if (spec.isAlerting) {
                        builder.setSound(alertSound)
                        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                    }

                    val payload = payloadMapper.invoke(message.data)
                    val intent = Intent(context, launchActivityProvider.activityClass.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("KeyPayload", payload)
                    // The request code equals notificationId, so each push gets its own
                    // PendingIntent; FLAG_UPDATE_CURRENT replaces extras only when a code is
                    // reused.
                    builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

                    // Ungrouped pushes post a single notification and no summary.
                    if (groupKey == null) {
                        notificationManager.notify(notificationId, builder.build())
                        return
                    }
                    builder.setGroup(groupKey)
                    builder.setGroupAlertBehavior(2)
                    notificationManager.notify(notificationId, builder.build())

                    // Group summary shown above the grouped notifications
                    val summaryId = groupKey.hashCode() and 0x7fffffff
                    val summaryBuilder = NotificationCompat.Builder(context, "ChannelId")
                    summaryBuilder.setSmallIcon(R.drawable.ic_notification_small)
                    // groupTitle may be null, which gives a summary without a title.
                    summaryBuilder.setContentTitle(groupTitle)
                    summaryBuilder.setColor(context.getColor(R.color.color_worker_notification))
                    summaryBuilder.setAutoCancel(true)
                    summaryBuilder.setOnlyAlertOnce(true)
                    summaryBuilder.setGroup(groupKey)
                    summaryBuilder.setGroupSummary(true)
                    summaryBuilder.setGroupAlertBehavior(2)
                    notificationManager.notify(summaryId, summaryBuilder.build())
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Only the token's length is logged.
        AppLogger.log("FcmPushService onNewToken. length=${token.length}", "ByAirFcm")
        CrispNotificationClient.sendTokenToCrisp(this, token)
        // payloadToken is invoked inside a coroutine launched on AppScope, so this callback
        // returns without waiting for it.
        AppScope.launch { deps.payloadToken.invoke() }
    }

}
