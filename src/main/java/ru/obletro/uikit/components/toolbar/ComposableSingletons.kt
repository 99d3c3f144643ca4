package ru.obletro.uikit.components.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import unnamed.AppToolbarTheme

internal object ComposableSingletons {
  object AppToolbarKt {

    /**
     * Held in a singleton so every caller passes the same lambda instance, avoiding a fresh
     * allocation on each recomposition.
     */
    val emptyContentLambda: @Composable () -> Unit = {}

    val emptyRowLambda: @Composable RowScope.() -> Unit = {}

    // Shows the default title, filling the remaining row width, only when a title is given
    val titleLambda: @Composable RowScope.(TextSource?, AppToolbarTheme) -> Unit = { title, theme ->
      if (title != null) {
        // Weight 1 lets the title take the width left after fixed-size actions in the row.
        DefaultAppToolbarTitle(title, theme, Modifier.weight(1.0f))
      }
    }
  }
}
