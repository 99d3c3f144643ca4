package ru.obletro.byair.features.settings_tab.sub_features.travel_preferences

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The travel preferences sheet, as the settings tab's view model opens it (it takes no arguments). */
@Parcelize
class TravelPreferencesRoute() : BaseRoute(1, null, null) {

    // Its screen is not built, so the route draws nothing.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
}
