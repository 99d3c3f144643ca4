/*
 * Schedules and cancels live flight updates through two channels: an AlarmManager broadcast to
 * LiveUpdateAlarmReceiver, and unique WorkScheduler jobs that run LiveUpdatesWorker.
 * scheduleNextUpdate prefers the alarm, and enqueues the worker directly when the delay is zero or
 * setting the alarm throws. cancelAll removes the jobs, the alarm and the tagged notifications.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.concurrent.TimeUnit

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker
import ru.obletro.byair.features.live_updates.receivers.LiveUpdateAlarmReceiver

fun cancelAlarms(context: Context) {
    WorkScheduler.getInstance(context).cancelUniqueWork("ru.obletro.byair.features.live_updates.LiveUpdatesWorker")

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Uses the same request code 222910 and receiver intent as scheduleNextUpdate, so this
    // resolves to the PendingIntent the alarm was set with.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        222910,
        Intent(context, LiveUpdateAlarmReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    alarmManager.cancel(pendingIntent)

    WorkScheduler.getInstance(context)
        .cancelUniqueWork("ru.obletro.byair.features.live_updates.LiveUpdatesBackstopWorker")
}

/**
 * Cancels notifications tagged FlightLiveUpdate, except the one whose id equals exceptTaskId. Any
 * error is logged and swallowed.
 */
fun cancelNotifications(context: Context, exceptTaskId: Long?) {
    try {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as 
           NotificationManager
        // Собираем все активные уведомления
        val activeNotifications = notificationManager.activeNotifications

        for (notif in activeNotifications) {
            if ("FlightLiveUpdate" == notif.tag) {
                // With exceptTaskId 7, notification 7 stays and every other tagged one is
                // cancelled; a null exceptTaskId cancels them all.
                if (exceptTaskId == null || notif.id != exceptTaskId.toInt()) {
                    notificationManager.cancel(notif.tag, notif.id)
                }
            }
        }
    } catch (t: Throwable) {
        AppLogger.log("LiveUpdatesWorker. cancelLiveUpdateNotifications error=$t")
    }
}

fun cancelAll(context: Context) {
    cancelAlarms(context)
    cancelNotifications(context, exceptTaskId = null)
    AppLogger.log("LiveUpdatesWorker cancelled")
}

fun scheduleNextUpdate(context: Context, durationToNextUpdateMs: Long) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val pendingIntent = PendingIntent.getBroadcast(
        context,
        222910,
        Intent(context, LiveUpdateAlarmReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // A zero delay skips the alarm: any pending alarm is cancelled and the worker is enqueued as
    // expedited right away.
    if (durationToNextUpdateMs == 0L) {
        alarmManager.cancel(pendingIntent)
        enqueueUpdateWork(context, durationToNextUpdateMs)
        return
    }
    val triggerAt = System.currentTimeMillis() + durationToNextUpdateMs

    AppLogger.log("LiveUpdatesWorker.scheduleNextUpdate: Setting alarm for $durationToNextUpdateMs ms from now (at $triggerAt).")

    try {
        // From API 31, exact alarms need permission; without it, an inexact alarm that may still
        // fire in idle mode is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            AppLogger.log("LiveUpdatesWorker: Cannot schedule exact alarms. Fallback to less precise or guide user.")
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, triggerAt,
                pendingIntent
            )
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAt,
                pendingIntent
            )
        }
    } catch (se: Throwable) {
        // Any throwable, not only a SecurityException, falls back to work delayed by the same
        // amount.
        AppLogger.log("LiveUpdatesWorker: SecurityException scheduling alarm. Check SCHEDULE_EXACT_ALARM. $se")
        enqueueUpdateWork(context, durationToNextUpdateMs)
    }
}

/**
 * Uses the unique name that cancelAlarms cancels, with the REPLACE conflict policy.
 */
fun enqueueUpdateWork(context: Context, durationToNextUpdateMs: Long) {
    val dur = durationToNextUpdateMs
    val workRequest: JobRequest =
        JobRequestBuilder(LiveUpdatesWorker::class.java)
            .setInitialDelay(dur, TimeUnit.MILLISECONDS)
            .apply {
                // Only zero-delay requests are expedited.
                if (durationToNextUpdateMs == 0L) {
                    setExpedited()
                }
            }
            .build()


    val manager = WorkScheduler.getInstance(context)
    AppLogger.log("LiveUpdatesWorker. scheduleNextUpdate instant")
    manager.enqueueUniqueWork(
        "ru.obletro.byair.features.live_updates.LiveUpdatesWorker",
        WorkConflictPolicy.REPLACE,
        workRequest
    )
}
