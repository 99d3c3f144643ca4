package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

/**
 * TextFieldTransformation.uppercase, the last step of the terminal, gate, booking and seat chains:
 * the text in capitals (codes like "B12" or "XK7TQ2"). The selection is kept within the new text.
 */
class UppercaseTransformation : TextFieldTransformation {
    override fun transform(input: TextFieldValue): TextFieldValue {
        val text = input.text.uppercase()
        return input.copy(text = text, selection = input.selection.coerceIn(text.length))
    }
}

internal fun TextRange.coerceIn(length: Int) =
    TextRange(start.coerceIn(0, length), end.coerceIn(0, length))
