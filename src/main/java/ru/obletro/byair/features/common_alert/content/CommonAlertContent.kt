package ru.obletro.byair.features.common_alert.content

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.common_alert.CommonAlertState

/**
 * The alert dialog: tapping outside or back reports onDismiss, each button its own callback.
 */
@Composable
fun CommonAlertContent(
    state: CommonAlertState,
    onDismiss: () -> Unit,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = state.title?.let { { Text(it) } },
        text = state.message?.let { { Text(it) } },
        confirmButton = {
            state.positiveLabel?.let { TextButton(onClick = onPositive) { Text(it) } }
        },
        dismissButton = state.negativeLabel?.let { { TextButton(onClick = onNegative) { Text(it) } } },
    )
}
