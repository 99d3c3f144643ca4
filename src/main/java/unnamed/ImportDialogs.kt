package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.common_alert.CommonAlertRoute

/**
 * The dialogs that the sync calendar screen opens: a two-button alert answering under its request
 * key, and the export dialog (no file holds its text: it shows the screen's title).
 */
class ImportDialogs(private val resources: Resources) {

    fun alertDialog(
        title: String,
        message: String,
        acceptText: String,
        denyText: String,
        requestKey: String,
        isRed: Boolean,
    ): BaseRoute = CommonAlertRoute(CommonAlertRoute.AlertParams(title, message, acceptText, denyText, requestKey))

    fun exportDialog(): BaseRoute =
        CommonAlertRoute(CommonAlertRoute.AlertParams(resources.getString(R.string.common_calendar_sync), null, null, null, null))
}
