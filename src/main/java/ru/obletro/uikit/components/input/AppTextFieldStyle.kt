package ru.obletro.uikit.components.input

import androidx.compose.ui.text.input.VisualTransformation

/**
 * How an outlined text field treats its text: inputFilter rewrites each edit before it reaches
 * the caller, outputFilter changes only how the text is shown.
 */
class AppTextFieldStyle(
    val inputFilter: TextFieldTransformation,
    val outputFilter: VisualTransformation,
) {
    companion object {
        /** Text passes as typed and is shown as it is. */
        val Default = AppTextFieldStyle(TextFieldTransformation.identity, VisualTransformation.None)
    }
}
