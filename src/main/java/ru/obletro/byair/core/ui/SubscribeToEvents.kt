package ru.obletro.byair.core.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow of one-off events while the caller is in composition, so each event is
 * handled once and none is replayed on recomposition; a new [key] restarts the collection.
 */
@SuppressLint("ComposableNaming")
@Composable
fun <T> Flow<T>.subscribeToEventsFixed(
    key: Any? = Unit,
    onEvent: suspend (T) -> Unit,
) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    LaunchedEffect(key) {
        collect { currentOnEvent(it) }
    }
}
