/*
 * Holds one reusable route lambda that renders NotificationsScreen for a given id and saved
 * Bundle.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications

import android.os.Bundle
import androidx.compose.runtime.Composable

object NotificationsRouteSingletons {
    val routeLambda: @Composable (String, Bundle?) -> Unit = { id, storage -> NotificationsScreen(id, storage) }
}
