package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

/**
 * TextFieldTransformation.lettersAndDigits, the seat number's filter: keeps letters and digits only ("12A").
 * The selection is kept within the new text.
 */
class LettersAndDigitsTransformation : TextFieldTransformation {
    override fun transform(it: TextFieldValue): TextFieldValue {
        val text = it.text.filter { c -> c.isLetterOrDigit() }
        return it.copy(text = text, selection = it.selection.coerceIn(text.length))
    }
}
