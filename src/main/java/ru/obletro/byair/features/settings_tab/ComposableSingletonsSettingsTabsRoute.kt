/*
 * Holds the route's content, which passes the route id and optional bundle to SettingsTabScreen.
 */
package ru.obletro.byair.features.settings_tab

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsSettingsTabsRoute {
    val contentLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        SettingsTabScreen(
            id = id,
            bundle = bundle,
        )
    }
}
