/*
 * Sends analytics events to Facebook through a logger built lazily from the SDK provider. The
 * public suspend track gets the logger once per call and then hands each event to the private
 * track, which logs it under its key. The logger is cached in a volatile field guarded by a mutex;
 * if building it fails, the field stays null and the next call retries.
 */
package ru.obletro.i_analytics.tracker

import android.content.Context
import android.os.Bundle

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.obletro.i_analytics.facebook.FacebookSdkProvider

import unnamed.AnalyticsEvent
import unnamed.CrashShield
import unnamed.FacebookLogger

@Suppress("TooGenericExceptionCaught")
class FacebookAnalyticsTracker(
    private val context: Context,
    private val facebookSdkProvider: FacebookSdkProvider,
) : AnalyticsTracker {

    override val type: AnalyticsTracker.Type
        get() = AnalyticsTracker.Type.Facebook

    @Volatile
    private var logger: FacebookLogger? = null

    private val loggerMutex = Mutex()

    /**
     * Преобразует параметры [AnalyticsEvent] в Bundle
     *
     * @param event событие, параметры которого преобразуются в Bundle
     *
     * @return bundle with [AnalyticsEvent] params or null if there are none
     *
    */
    private fun buildParams(event: AnalyticsEvent) =
        event.params?.takeIf { it.isNotEmpty() }?.let { eventParams ->
            Bundle().also { bundle ->
                eventParams.forEach { (key, value) ->
                    when (value) {
                        is Long -> bundle.putLong(key, value)
                        is Int -> bundle.putLong(key, value.toLong())
                        is Double -> bundle.putDouble(key, value)
                        is Float -> bundle.putDouble(key, value.toDouble())
                        is String -> bundle.putString(key, value)
                        else -> bundle.putString(key, value.toString())
                    }
                }
            }
        }

    private fun log(event: AnalyticsEvent) {
        StringBuilder().append("event: ${event.key}").append(", params: ").append(event.params)
    }

    /**
     * Double-checked locking: a cached logger is returned without suspending on the mutex, and the
     * second check inside the lock stops a coroutine that waited behind the creator from building
     * another logger.
     */
    private suspend fun obtainLogger(): FacebookLogger {
        logger?.let {
            return it
        }
        loggerMutex.withLock {
            logger?.let {
                return it
            }
            val facebookSdk = facebookSdkProvider.provide()
            val newInstance = facebookSdk.newLogger(context)
            logger = newInstance
            return newInstance
        }
    }

    private fun track(logger: FacebookLogger, event: AnalyticsEvent) {
        // Non-empty params are logged as a Bundle. Null or empty params are logged with a null
        // bundle inside CrashShield, which skips the call when it already marks the logger as
        // crashing and otherwise receives any throwable.
        buildParams(event)?.let { bundle ->
            logger.eventLogger.logEvent(bundle, event.key)
        } ?: run {
            val eventLogger = logger.eventLogger
            if (!CrashShield.isObjectCrashing(eventLogger)) {
                try {
                    eventLogger.logEvent(null, event.key)
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, eventLogger)
                }
            }
        }
        log(event)
    }

    /**
     * Одиночный или множественный вызов отслеживания произошедших событий
     *
     * @param events - [Array] of [AnalyticsEvent]
     */
    override suspend fun track(vararg events: AnalyticsEvent) {
        val logger = obtainLogger()
        for (event in events) {
            track(logger, event)
        }
    }
}
