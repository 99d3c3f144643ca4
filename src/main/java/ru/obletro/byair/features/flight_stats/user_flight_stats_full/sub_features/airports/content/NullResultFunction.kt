package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.content

/**
 * Тип контента элемента списка по умолчанию: всегда null.
 */
object NullResultFunction : (Any?) -> Any? {
    /**
     * This ignores its argument and always returns null.
     */
    override fun invoke(item: Any?): Any? = null
}
