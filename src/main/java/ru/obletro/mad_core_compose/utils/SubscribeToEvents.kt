package ru.obletro.mad_core_compose.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import unnamed.EventSource

/**
 * Handles the events of this source (a screen's view model) while the caller is in composition;
 * a new [key] restarts the collection.
 */
@SuppressLint("ComposableNaming")
@Composable
fun <Event> EventSource<Event>.SubscribeToEvents(
    key: Any?,
    onEvent: suspend (Event) -> Unit,
) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    LaunchedEffect(key) {
        flow().collect { currentOnEvent(it) }
    }
}
