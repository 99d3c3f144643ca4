/*
 * Packs an experiment name and variant into a fixed-key event.
 */
package ru.obletro.i_analytics.data

open class ExperimentStartAnalyticsEvent(name: String, value: String) : AnalyticsEvent {
    /**
     * The escaped dollar keeps the key text literal instead of a template.
     */
    override val key: String = "\$experiment_started"
    override val params = mapOf(
        "Experiment Name" to name,
        "Variant name" to value
    )
}
