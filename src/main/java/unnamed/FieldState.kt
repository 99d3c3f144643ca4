package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

/**
 * Field either shows fixed text or an editable input.
 */
@Stable
sealed interface FieldState {

    @Stable
    data class Value(val text: TextSource) : FieldState

    @Stable
    data class Input(val inputState: InputFieldState) : FieldState
}
