/*
 * Animates a snackbar slot between SnackbarState values, drawing nothing for Empty and handing a
 * Content value to the caller's lambda.
 */
package ru.obletro.mad_koin_compose.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.SnackbarState

@Composable
fun DefaultSnackbar(
    snackbar: SnackbarState,
    modifier: Modifier = Modifier,
    snackbarContent: @Composable (Any?) -> Unit
) {
    AnimatedContent(
        targetState = snackbar,
        modifier = modifier,
        label = "DefaultSnackbar",
    ) {
        // Uses the lambda's state, not snackbar, so outgoing content keeps its old value during
        // the transition.
        when (it) {
            is SnackbarState.Empty -> {
                // do nothing
            }

            is SnackbarState.Content -> {
                snackbarContent(it.value)
            }
        }
    }
}
