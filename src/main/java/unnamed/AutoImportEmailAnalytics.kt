package unnamed

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.i_analytics.data.AnalyticsEvent

/*
 * The auto e-mail import screen's analytics (AutoImportEmailsReducer).
 */

/** Connect e-mail tapped, with the number of e-mails already connected (AnalyticsEvent6's kind 4). */
class SignInClickedAnalytics(count: Int) : AnalyticsEvent {
    override val key: String = "Auto_email_scan_connect_tapped"
    override val params: Map<String, String> = mapOf("connectedCount" to count.toString())
}

class GmailSelectedAnalytics : AnalyticsEvent {
    override val key: String = "auto_email_scan_gmail_click"
    override val params: Map<String, String>? = null
}

class OutlookSelectedAnalytics : AnalyticsEvent {
    override val key: String = "auto_email_scan_outlook_click"
    override val params: Map<String, String>? = null
}

/** As EmailPurposeChangedEvent: no purpose is sent as "none". */
class PurposeChangedAnalytics(purpose: UserEmailImportStatusInfo.EmailPurpose) : AnalyticsEvent {
    override val key: String = "Auto_email_scan_purpose_changed"
    override val params: Map<String, String> = mapOf("purpose" to purpose.type.ifEmpty { "none" })
}

class EmailsUpdatedAnalytics : AnalyticsEvent {
    override val key: String = "auto_email_scan_connect_success"
    override val params: Map<String, String>? = null
}

/** The Outlook sign-in failed (AnalyticsEvent6's kind 7). */
class EmailsUpdateFailedAnalytics(error: Throwable) : AnalyticsEvent {
    override val key: String = "Auto_email_scan_outlook_sign_in_error"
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
