package unnamed

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.i_analytics.data.AnalyticsEvent

/*
 * The auto e-mail import screen's analytics (AutoImportEmailsReducer).
 */

/** Connect e-mail tapped, with the number of e-mails already connected. */
class SignInClickedAnalytics(count: Int) : AnalyticsEvent {
    override val key: String = "auto_email_scan_connect_click"
    override val params: Map<String, String> = mapOf("emails" to count.toString())
}

class GmailSelectedAnalytics : AnalyticsEvent {
    override val key: String = "auto_email_scan_gmail_click"
    override val params: Map<String, String>? = null
}

class OutlookSelectedAnalytics : AnalyticsEvent {
    override val key: String = "auto_email_scan_outlook_click"
    override val params: Map<String, String>? = null
}

class PurposeChangedAnalytics(purpose: UserEmailImportStatusInfo.EmailPurpose) : AnalyticsEvent {
    override val key: String = "auto_email_scan_purpose_change"
    override val params: Map<String, String> = mapOf("purpose" to purpose.type)
}

class EmailsUpdatedAnalytics : AnalyticsEvent {
    override val key: String = "auto_email_scan_connect_success"
    override val params: Map<String, String>? = null
}

class EmailsUpdateFailedAnalytics(error: Throwable) : AnalyticsEvent {
    override val key: String = "auto_email_scan_connect_error"
    override val params: Map<String, String> = mapOf("error" to error.localizedMessage.orEmpty())
}

class EmailRemovedGoogle : AnalyticsEvent {
    override val key: String = "auto_email_scan_remove_gmail"
    override val params: Map<String, String>? = null
}

class EmailRemovedOutlook : AnalyticsEvent {
    override val key: String = "auto_email_scan_remove_outlook"
    override val params: Map<String, String>? = null
}
