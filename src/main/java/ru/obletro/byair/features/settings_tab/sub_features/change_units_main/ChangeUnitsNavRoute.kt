package ru.obletro.byair.features.settings_tab.sub_features.change_units_main

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The units screen (its content is the val ChangeUnitsMainRoute), as the settings tab opens it (it takes no arguments). */
@Parcelize
class ChangeUnitsRoute() : BaseRoute(1, null, null) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ChangeUnitsMainRoute
}
