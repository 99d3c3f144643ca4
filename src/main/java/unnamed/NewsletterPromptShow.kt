package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The newsletter prompt was shown, with where it was opened from.
 */
class NewsletterPromptShow(from: ScreenOpened.OpenedFrom) : AnalyticsEvent {
    override val key: String = "Newsletter_promt_show"
    override val params: Map<String, String> = mapOf("from" to from.name)
}
