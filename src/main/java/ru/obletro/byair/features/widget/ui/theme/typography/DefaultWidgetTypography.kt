package ru.obletro.byair.features.widget.ui.theme.typography

import androidx.compose.runtime.Composable
import androidx.glance.text.FontFamily

import ru.obletro.byair.features.widget.ui.theme.typography.DefaultWidgetTypography
import unnamed.WidgetTypography

val googleSansFamily = FontFamily(
    "google-sans",
)

internal val widgetTypography: WidgetTypography
    /**
     * Composable getter, so readable only inside composition; always returns the same
     * DefaultWidgetTypography.
     */
    @Composable
    get() {
        return DefaultWidgetTypography
    }
