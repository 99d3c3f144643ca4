package ru.obletro.uikit.preview

import androidx.compose.runtime.Composable
import ru.obletro.uikit.theme.impl.AppTheme

/** Wraps a preview in the app's theme. */
@Composable
fun PreviewTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    AppTheme(darkTheme = darkTheme, content = content)
}
