package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The app theme screen, as the settings tab opens it (it takes no arguments). */
@Parcelize
class SelectAppThemeRoute() : BaseRoute(1, null, null) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = selectAppThemeRouteContent
}
