package ru.obletro.byair.features.sync_calendar

import android.os.Bundle

import androidx.compose.runtime.Composable

/**
 * Kept in an object so every caller gets one shared lambda instance.
 */
object ComposableSingletonsSyncCalendarRouteKt {

    /**
     * Shows the sync calendar screen for the given scope id and arguments.
     */
    val routeLambda: @Composable (String, Bundle?) -> Unit = { scopeId, screenArgs ->
        SyncCalendarScreen(
            scopeId = scopeId,
            screenArgs = screenArgs,
        )
    }
}
