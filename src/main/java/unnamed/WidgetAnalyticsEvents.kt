package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/** Analytics: a flight widget was put on the home screen (its first draw under a new id). */
class WidgetProvideState : AnalyticsEvent {
    override val key: String = "widget_provide"
    override val params: Map<String, String>? = null
}

/** Analytics: a flight widget was removed from the home screen. */
class WidgetDeleteState : AnalyticsEvent {
    override val key: String = "widget_delete"
    override val params: Map<String, String>? = null
}
