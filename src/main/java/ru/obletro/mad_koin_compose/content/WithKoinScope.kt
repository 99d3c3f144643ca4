/*
 * Places DefaultSnackbar at the bottom center of an enclosing Box.
 */
package ru.obletro.mad_koin_compose.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import unnamed.SnackbarState

@Composable
fun BoxScope.BottomSnackbarContent(
    snackbar: SnackbarState
) {
    // The empty snackbarContent lambda draws nothing for a Content state, so its value is never
    // shown.
    DefaultSnackbar(
        snackbar = snackbar,
        modifier = Modifier.align(Alignment.BottomCenter),
        snackbarContent = {},
    )
}
