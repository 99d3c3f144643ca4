package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

/**
 * TextFieldTransformation.lettersAndDigits, the seat number's filter: keeps letters and digits only ("12A").
 * The selection is kept within the new text.
 */
class LettersAndDigitsTransformation : TextFieldTransformation {
    override fun transform(input: TextFieldValue): TextFieldValue {
        val text = input.text.filter { c -> c.isLetterOrDigit() }
        return input.copy(text = text, selection = input.selection.coerceIn(text.length))
    }
}
