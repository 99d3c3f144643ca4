/*
 * Keeps one composable route lambda that passes its uuid and arguments straight to
 * NotificationsPreferencesScreen.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

import android.os.Bundle
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    object NotificationsPreferencesRouteKt {
        private val routeLambda: @Composable (uuid: String, args: Bundle?) -> Unit =
            { uuid, args ->
                NotificationsPreferencesScreen(uuid = uuid, args = args)
            }

        /**
         * Returns the stored instance, so every caller gets the same lambda object.
         */
        fun getRouteLambda(): @Composable (String, Bundle?) -> Unit = routeLambda
    }
}
