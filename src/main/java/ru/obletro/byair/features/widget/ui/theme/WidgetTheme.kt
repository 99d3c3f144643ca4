package ru.obletro.byair.features.widget.ui.theme

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme

/**
 * The widgets' theme: Glance's, whose colours follow the system's light or dark mode.
 */
@Composable
fun WidgetTheme(content: @Composable () -> Unit) {
    GlanceTheme(content = content)
}
