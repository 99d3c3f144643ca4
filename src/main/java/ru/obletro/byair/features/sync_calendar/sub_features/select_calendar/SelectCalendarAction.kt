package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.calendar.UserCalendarInfo
import unnamed.BaseRoute

/**
 * The calendar picker, as the sync calendar screen opens it to choose the export calendar.
 */
@Parcelize
class SelectCalendarAction(
    val params: SelectRequest,
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletons.SelectCalendarRouteKt.invokeRoute

    @Parcelize
    class SelectRequest(
        val requestKey: String,
        val selectOptions: SelectOptions,
    ) : Parcelable

    sealed interface SelectOptions : Parcelable {
        @Parcelize
        class Default : SelectOptions
    }

    /** The picked calendar, answered under the request key. */
    class SelectResult(
        val clientCalendarId: String,
        val title: String,
        val accountName: String,
        val providerGroup: UserCalendarInfo.Provider,
        val color: Int,
        val accountType: String,
    )
}
