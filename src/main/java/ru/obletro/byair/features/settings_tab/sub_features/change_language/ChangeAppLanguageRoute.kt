package ru.obletro.byair.features.settings_tab.sub_features.change_language

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Screen content for the change-language route.
 */
internal val changeAppLanguageRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ChangeAppLanguageScreen(id, bundle)
}
