package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.byair.features.sync_calendar.ComposableSingletonsSyncCalendarRouteKt
import unnamed.BaseRoute

/** The calendar sync screen, as the settings tab opens it (it takes no arguments). */
@Parcelize
class SyncCalendarRoute() : BaseRoute(1, null, null) {

    // The current sync calendar screen (features/sync_calendar).
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsSyncCalendarRouteKt.routeLambda
}
