package ru.obletro.byair.features.main_tabs

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * One shared lambda that passes the destination key and optional arguments straight through.
 */
internal object ComposableSingletonsMainTabsRouteKt {
  // Content of the main tabs navigation destination.
  val mainTabsLambda: @Composable (String, Bundle?) -> Unit = { key, args ->
    MainTabsScreen(key, args)
  }
}
