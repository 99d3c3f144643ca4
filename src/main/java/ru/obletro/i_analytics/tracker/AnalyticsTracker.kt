/*
 * Declares a tracker that takes any number of events per call, tagged with a destination type.
 */
package ru.obletro.i_analytics.tracker

import ru.obletro.i_analytics.data.AnalyticsEvent

interface AnalyticsTracker {
    val type: Type

    fun track(vararg events: AnalyticsEvent)

    enum class Type {
        All,
        Facebook,
        Firebase
    }
}
