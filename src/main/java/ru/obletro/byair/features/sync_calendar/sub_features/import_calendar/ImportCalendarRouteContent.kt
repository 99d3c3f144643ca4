/*
 * Maps a navigation route and its argument Bundle to the import calendar screen composable.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar

import android.os.Bundle
import androidx.compose.runtime.Composable

internal val routeContent: @Composable (String, Bundle) -> Unit = { route, arguments ->
    ImportCalendarScreen(route, arguments)
}
