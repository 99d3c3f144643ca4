package unnamed

import androidx.compose.runtime.Immutable

/** What a screen's snackbar slot shows: nothing, or a message's content. */
@Immutable
sealed interface SnackbarState {
    data object Empty : SnackbarState

    data class Content(val value: Any?) : SnackbarState
}
