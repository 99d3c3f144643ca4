package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The newsletter prompt's submit failed: the error's text, "" when it has none.
 */
class NewsletterPromptError(error: Throwable) : AnalyticsEvent {
    override val key: String = "Newsletter_promt_error"
    override val params: Map<String, String> = mapOf("error" to error.localizedMessage.orEmpty())
}
