/*
 * Describes an analytics event: a key plus optional string parameters.
 */
package ru.obletro.i_analytics.data

interface AnalyticsEvent {
    val key: String
    val params: Map<String, String>?
}
