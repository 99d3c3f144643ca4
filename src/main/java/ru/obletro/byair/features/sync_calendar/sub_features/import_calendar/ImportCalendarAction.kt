package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import unnamed.BaseRoute

/**
 * The import calendar screen, as the sync calendar screen opens it: a new import source, or one
 * of the stored ones to edit. Its screen is not built, so the route draws nothing.
 */
@Parcelize
class ImportCalendarAction(
    val params: ShowImportRequest,
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    @Parcelize
    class ShowImportRequest(
        val importRequest: ImportRequest,
        val requestKey: String,
    ) : Parcelable

    sealed interface ImportRequest : Parcelable {

        @Parcelize
        class Unspecified : ImportRequest

        @Parcelize
        class Specified(
            val clientCalendarId: String,
            val calendarInfo: CalendarInfo,
            val purpose: ImportCalendarInfo.Purpose,
            val airlineInfo: AirlineInfo?,
        ) : ImportRequest
    }

    @Parcelize
    class CalendarInfo(
        val id: Int,
        val title: String,
        val accountName: String,
        val providerGroup: UserCalendarInfo.Provider,
        val color: Int,
    ) : Parcelable

    @Parcelize
    class AirlineInfo(
        val id: Long,
        val name: String,
        val image: String?,
    ) : Parcelable

    /** The import screen's answer under the request key. */
    class ImportResult
}
