package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build

/**
 * Whether live updates can schedule their exact alarms: before Android 12 (S) always, from then
 * only while the user allows them (as CheckShowLiveUpdatesAlarmsBannerUseCase reads it).
 */
class NotificationsFeatureValidator(private val context: Context) {

    fun isSupported(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}
