package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build

class ExactAlarmChecker(val context: Context) {
    fun shouldRequestExactAlarm(): Boolean {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Requests permission only at API level 36 or higher, and only when exact alarms are not
        // already allowed.
        return Build.VERSION.SDK_INT >= 36 && !manager.canScheduleExactAlarms()
    }

    /**
     * Whether live updates can schedule their exact alarms: before Android 12 (S) always, from then
     * only while the user allows them (as CheckShowLiveUpdatesAlarmsBannerUseCase reads it).
     */
    fun isSupported(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}
