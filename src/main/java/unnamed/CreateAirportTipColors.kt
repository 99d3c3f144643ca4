package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

// The create tip form's colours (no file gives their values).

/** The background of the form's fields (the input's, as for the app's other inputs). */
@Composable @ReadOnlyComposable fun fieldBackgroundColor(): Color = localColors.background.input

/** The text of a field's chosen value. */
@Composable @ReadOnlyComposable fun valueTextColor(): Color = localColors.text.secondary

/** The add photo tile's colour, drawn faint. */
val AddFileColor: Color = Color.Gray

/** The text field's own container: none, the field's box draws the background. */
val TextFieldBackgroundColor: Color = Color.Transparent
