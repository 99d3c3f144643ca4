/*
 * Holds shared lambda values for the app toolbar: two no-op slot contents and a title lambda that
 * draws nothing when the title is null.
 */
package ru.obletro.uikit.components.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import unnamed.ToolbarTheme

// Empty slot contents and the default title content of the app toolbar
val rowScopeLambda: @Composable RowScope.() -> Unit = {
}

val composerLambda: @Composable () -> Unit = {
}

/**
 * weight(1f) gives the title the row's leftover width beside the other slots.
 */
val titleLambda: @Composable RowScope.(TextSource?, ToolbarTheme) -> Unit = { title, theme ->
    if (title != null) {
        DefaultAppToolbarTitle(
            title = title,
            theme = theme,
            modifier = Modifier.weight(1f)
        )
    }
}
