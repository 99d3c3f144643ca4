/*
 * Joins two text field transformations into one: the input goes through first, and that output
 * goes through second, so swapping them can change the result.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

class ChainedTextInputTransformation(
    val first: TextFieldTransformation,
    val second: TextFieldTransformation,
) : TextFieldTransformation {

    override fun transform(input: TextFieldValue): TextFieldValue {
        val firstTransformed = first.transform(input)
        return second.transform(firstTransformed)
    }

}
