package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

/**
 * TextFieldTransformation.noWhitespace: drops whitespace, so a code typed or pasted with spaces stays one
 * word. The selection is kept within the new text.
 */
class NoWhitespaceTransformation : TextFieldTransformation {
    override fun transform(input: TextFieldValue): TextFieldValue {
        val text = input.text.filterNot { c -> c.isWhitespace() }
        return input.copy(text = text, selection = input.selection.coerceIn(text.length))
    }
}
