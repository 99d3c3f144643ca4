package ru.obletro.i_analytics.tracker

import android.os.Bundle

import ru.obletro.i_analytics.tracker.providers.FirebaseInstanceProvider

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The Firebase instance is taken from the provider once, at construction.
 */
class FirebaseAnalyticsTracker(provider: FirebaseInstanceProvider) : AnalyticsTracker {

    override val type: AnalyticsTracker.Type
        get() = AnalyticsTracker.Type.Firebase

    /**
     * Called in the constructor, so a provider failure fails construction of the tracker.
     */
    private val tracker = provider.provide()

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

    private fun track(event: AnalyticsEvent) {
        // A null bundle is passed when params are null or empty. Int and Float values are widened
        // to Long and Double; other non-string values are sent as their toString.
        tracker.logEvent(event.key, buildParams(event))
        log(event)
    }

    /**
     * Одиночный или множественный вызов отслеживания произошедших событий
     *
     * @param events - [Array] of [AnalyticsEvent]
     */
    override fun track(vararg events: AnalyticsEvent) {
        // Events are sent in the given order; an exception on one stops the rest of the batch.
        for (event in events) {
            track(event)
        }
    }
}
