/*
 * Renders a one-field text input built on BasicTextField, with a Material3 decoration box that
 * supplies the placeholder, container colors and padding. Each edit runs through the given
 * transformation before it reaches onTextChanged, so the caller's state only ever receives
 * transformed values. The field shows whatever currentValue the caller passes back. When autoFocus
 * is set, an effect requests focus through the FocusRequester attached to the modifier and then
 * shows the soft keyboard.
 */
package ru.obletro.uikit.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppColors
import unnamed.AppInputColors

@Composable
fun BaseAppInput(
    hint: String,
    currentValue: TextFieldValue,
    autoFocus: Boolean,
    enabled: Boolean,
    onTextChanged: (TextFieldValue) -> Unit,
    colors: AppInputColors,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    transformation: TextFieldTransformation = TextFieldTransformation.identity,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Search
    )
) {
    // One source is shared by BasicTextField and DecorationBox, so the decoration reacts to the
    // same focus and press interactions as the real input.
    val interactionSource = remember { MutableInteractionSource() }

    val focusRequester = remember { FocusRequester() }
    // The requester is attached here so that the requestFocus call in the autoFocus effect below
    // targets this field.
    val inputModifier = modifier.focusRequester(focusRequester)

    val inputTextStyle = LocalTypography.current.body.copy(color = colors.textColor)
    val textCursorColor = SolidColor(colors.textColor)
    // Character changes happen in onValueChange, not at draw time, so both the field and the
    // decoration use no visual transformation.
    val textVisualTransformation = VisualTransformation.None
    BasicTextField(
        value = currentValue,
        onValueChange = { onTextChanged(transformation.transform(it)) },
        modifier = inputModifier,
        enabled = enabled,
        singleLine = singleLine,
        textStyle = inputTextStyle,
        keyboardOptions = keyboardOptions,
        cursorBrush = textCursorColor,
        visualTransformation = textVisualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = currentValue.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = textVisualTransformation,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        color = colors.placeholderColor,
                        style = LocalTypography.current.body
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = AppColors.InputSurface,
                    unfocusedContainerColor = AppColors.InputSurface,
                    errorContainerColor = AppColors.InputSurface,
                    focusedIndicatorColor = AppColors.InputSurface,
                    unfocusedIndicatorColor = AppColors.InputSurface,
                    disabledIndicatorColor = AppColors.InputSurface,
                    errorIndicatorColor = AppColors.InputSurface
                ),
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(0.dp, 0.dp, 0.dp, 0.dp)
            )
        }
    )
    if (autoFocus) {
        // Focus and show the keyboard only once per composition lifetime
        val needFocus = remember { mutableStateOf(true) }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on the remembered requester, so the effect starts once when it enters composition
        // rather than on every recomposition.
        LaunchedEffect(focusRequester) {
            if (!needFocus.value) return@LaunchedEffect
            focusRequester.requestFocus()
            // Waits 100 ms after the focus request before asking for the keyboard. If
            // keyboardController is null, only focus is requested.
            delay(100)
            keyboardController?.show()
            // The flag is cleared only after the keyboard call. If the coroutine is cancelled
            // during the delay, the flag stays true.
            needFocus.value = false
        }
    }
}
