package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import ru.obletro.uikit.components.input.TextFieldTransformation

/**
 * TextFieldTransformation.identity: the edited value passes unchanged.
 */
class PassThroughTransformation : TextFieldTransformation {
    override fun transform(input: TextFieldValue): TextFieldValue = input
}
