package ru.obletro.byair.features.settings_tab.sub_features.notifications

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The notification settings screen, as the settings tab's view model opens it (it takes no arguments). */
@Parcelize
class NotificationsRoute() : BaseRoute(1, null, null) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = NotificationsRouteSingletons.routeLambda
}
