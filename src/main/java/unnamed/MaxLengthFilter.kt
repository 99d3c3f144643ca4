/*
 * Truncates field text to its first maxLength characters and copies the other TextFieldValue
 * fields unchanged. A negative maxLength makes take throw.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

class MaxLengthFilter(private val maxLength: Int) : TextFieldTransformation {
    override fun transform(input: TextFieldValue): TextFieldValue {
        return input.copy(text = input.text.take(maxLength))
    }
}
