package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inner padding of a clickable text used as a button, so its touch area reaches past the text.
 */
fun Modifier.textButtonModifier(): Modifier = padding(horizontal = 8.dp, vertical = 4.dp)
