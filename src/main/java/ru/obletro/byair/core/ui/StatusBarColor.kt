/*
 * Sets the status bar color through edge-to-edge setup on the hosting activity, picking a dark or
 * light bar style from the system theme; the transparent variant passes the theme's transparent
 * color.
 */
package ru.obletro.byair.core.ui

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import ru.obletro.uikit.theme.impl.getLocalColors

@Composable
fun StatusBarColor(color: Color) {
    // Throws if the current activity is missing or is not a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    val isDarkTheme = isSystemInDarkTheme()

    DisposableEffect(isDarkTheme) {
        val statusBarStyle = if (isDarkTheme) {
            SystemBarStyle.dark(color.toArgb())
        } else {
            SystemBarStyle.light(color.toArgb(), color.toArgb())
        }
        activity.enableEdgeToEdge(statusBarStyle = statusBarStyle)
        // Nothing is reverted on disposal, so the style stays applied.
        NoOpEffectResult()
    }
}

@Composable
fun StatusBarColorTransparent() {
    StatusBarColor(getLocalColors().transparent.main)
}
