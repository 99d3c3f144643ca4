/*
 * Holds the route content lambda, which passes the route id and the optional bundle straight to
 * AppForceUpdateScreen.
 */
package ru.obletro.byair.features.force_update

import android.os.Bundle

import androidx.compose.runtime.Composable

internal object AppForceUpdateRouteLambdas {
    val content: @Composable (String, Bundle?) -> Unit =
        { id: String, bundle: Bundle? ->
            AppForceUpdateScreen(id = id, bundle = bundle)
        }
}
