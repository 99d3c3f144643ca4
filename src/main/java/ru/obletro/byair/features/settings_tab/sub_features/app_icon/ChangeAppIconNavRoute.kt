package ru.obletro.byair.features.settings_tab.sub_features.app_icon

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The app icon screen, as the settings tab opens it (it takes no arguments). */
@Parcelize
class ChangeAppIconRoute() : BaseRoute(1, null, null) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle -> ChangeAppIconScreen(id, bundle) }
}
