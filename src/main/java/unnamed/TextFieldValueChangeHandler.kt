package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * [TextFieldValueChangeHandler] is responsible for processing changes to the text field's value.
 * It updates the cursor position and triggers the [onValueChange] callback with a new [InputEvent.TextInput].
 *
 * @property cursorPosition The mutable state holding the cursor position.
 * @property textFieldValue The mutable state holding the text field's value.
 * @property onValueChange The callback to be invoked with the new [InputEvent.TextInput] value.
 */
internal class TextFieldValueChangeHandler(
    private val cursorPosition: MutableIntState,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val onValueChange: (InputEvent.TextInput) -> Unit
) : (TextFieldValue) -> Unit {

    /**
     * Invoked when the text field's value changes.
     * Updates the cursor position, the internal value state, and notifies via [onValueChange].
     *
     * @param newValue The new text field value.
     */
    override fun invoke(newValue: TextFieldValue) {
        // With a range selected, only the selection start becomes the cursor position.
        val start: Int = newValue.selection.start
        cursorPosition.intValue = start
        // The state must be written back here, or the field would keep showing the old text and
        // selection.
        textFieldValue.value = newValue
        // Only the text is forwarded; selection and composition stay in the local state.
        val update: InputEvent.TextInput = InputEvent.TextInput(newValue.text)
        onValueChange.invoke(update)
    }
}
