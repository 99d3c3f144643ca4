package unnamed

import ru.obletro.uikit.TextSource

/**
 * A search header field: the one being edited (Input) or a fixed value.
 */
sealed interface FieldState {

    data class Input(val text: InputFieldState) : FieldState

    data class Value2(val value: TextSource) : FieldState
}
