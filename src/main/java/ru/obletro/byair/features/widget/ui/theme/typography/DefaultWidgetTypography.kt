package ru.obletro.byair.features.widget.ui.theme.typography

import androidx.compose.runtime.Composable
import androidx.glance.text.FontFamily

import unnamed.DefaultWidgetTypography
import unnamed.WidgetTypography

val googleSansFamily = FontFamily(
    "google-sans",
)

// The system sans-serif family (Roboto), which the widget's default typography uses.
val robotoFontFamily = FontFamily.SansSerif

internal val widgetTypography: WidgetTypography
    /**
     * Composable getter, so readable only inside composition; always returns the same
     * DefaultWidgetTypography.
     */
    @Composable
    get() {
        return DefaultWidgetTypography
    }
