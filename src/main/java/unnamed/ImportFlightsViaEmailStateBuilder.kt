package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.domain.user.UserEmailForwardStatusInfo
import ru.obletro.uikit.TextSource

/**
 * The e-mail import screen's states (as the lowered unnamed/ImportFlightsViaEmailReducer.java builds
 * them): a subscriber sees the address alone; another user the free imports left while any are
 * left, else the flights imported and the pro banner.
 */
class ImportFlightsViaEmailStateBuilder(private val resources: Resources) {

    private val toolbar = ToolbarState(TextSource.Resource(R.string.import_flights_via_email_title))

    fun initial(): ImportFlightsViaEmailState = ImportFlightsViaEmailState.Initial(toolbar)

    fun content(info: UserEmailForwardStatusInfo, isSubscriber: Boolean): ImportFlightsViaEmailState {
        val freeLeft = !isSubscriber && info.freeFlightsLeft > 0
        val limited = !isSubscriber && !freeLeft
        return ImportFlightsViaEmailState.Content(
            toolbar = toolbar,
            proBanner = if (limited) {
                Notice(
                    resources.getString(R.string.pro_banner_title_import_flights_via_email),
                    resources.getString(R.string.import_flights_via_email_other_flights_title),
                    true,
                )
            } else null,
            warningBanner = if (limited) {
                TextSource.Text(resources.getQuantityString(R.plurals.common_free_flights_imported_plural, info.freeFlightsUsed, info.freeFlightsUsed))
            } else null,
            neutralBanner = if (freeLeft) {
                TextSource.Text(resources.getQuantityString(R.plurals.common_free_flights_left_plural, info.freeFlightsLeft, info.freeFlightsLeft))
            } else null,
            email = info.email,
            emailAddress = TextSource.Text(info.email),
            hint = TextSource.Resource(R.string.import_flights_via_email_footer_text),
        )
    }
}
