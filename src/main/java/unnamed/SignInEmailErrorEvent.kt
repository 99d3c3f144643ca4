/*
 * Analytics event for a failed email sign-in, with the error text as its only parameter.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class SignInEmailErrorEvent(error: String) : AnalyticsEvent {
    override val key = "Sign_in_email_error"
    override val params = mapOf("error" to error)
}
