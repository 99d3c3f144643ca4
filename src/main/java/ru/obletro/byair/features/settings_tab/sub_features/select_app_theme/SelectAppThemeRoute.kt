/*
 * Route entry that hands the route id and optional Bundle straight to SelectAppThemeScreen.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme

import android.os.Bundle
import androidx.compose.runtime.Composable

val selectAppThemeRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    SelectAppThemeScreen(id, bundle)
}
