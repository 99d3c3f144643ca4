package ru.obletro.byair.features.settings_tab.sub_features.change_language

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The app language screen, as the settings tab opens it (it takes no arguments). */
@Parcelize
class ChangeAppLanguageRoute() : BaseRoute(1, null, null) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = changeAppLanguageRouteContent
}
