package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

/**
 * TextFieldTransformation.noWhitespace: drops whitespace, so a code typed or pasted with spaces stays one
 * word. The selection is kept within the new text.
 */
class NoWhitespaceTransformation : TextFieldTransformation {
    override fun transform(it: TextFieldValue): TextFieldValue {
        val text = it.text.filterNot { c -> c.isWhitespace() }
        return it.copy(text = text, selection = it.selection.coerceIn(text.length))
    }
}
