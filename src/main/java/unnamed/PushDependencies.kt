package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import kotlin.reflect.KClass
import ru.obletro.i_notifications.feature_request.FlightsAddedFromPushRequest
import ru.obletro.i_notifications.feature_request.UpdateFlightDetailCacheFromPushRequest
import ru.obletro.i_notifications.service.FcmPushServiceLayer
import ru.obletro.i_notifications.service.parser.PushMessageParser

/**
 * What the push service works with: the silent pushes' requests, the suppression check, the
 * channels, the sound of an alerting push, the payload parser, the activity a tap opens and the
 * notification manager.
 */
class PushDependencies(
    val context: Context,
    val updateFlightDetailCacheFromPushRequest: UpdateFlightDetailCacheFromPushRequest,
    val scheduleFlightsAddedRequest: FlightsAddedFromPushRequest,
    val scheduleFriendsFlightsUpdatedRequest: () -> Unit,
    val shouldSuppressVisiblePushRequest: (PushChannel) -> Boolean,
    val notificationChannels: NotificationChannelSetup,
    val alertSound: Uri,
    val payloadMapper: PushMessageParser,
    val launchActivityProvider: LaunchActivityProvider,
    val notificationManager: NotificationManager,
) {
    class LaunchActivityProvider(val activityClass: KClass<out Activity>)

    fun interface Factory {
        fun createDataLayer(application: Context, deps: FcmPushServiceLayer): PushDependencies
    }
}
