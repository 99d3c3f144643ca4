/*
 * Wraps the kit's outlined text field for the manual flight form. The full overload keeps its own
 * copy of the text, picks the label colour from the error flag and the emptiness of the text, and
 * takes colours, shape, padding and typography from the theme before calling AppOutlinedTextField.
 * The short overload maps the rows' argument names onto the full one and builds the field style
 * from the given transformation. A preview shows an empty, required Airline field.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obletro.uikit.components.input.AppOutlinedTextField
import ru.obletro.uikit.components.input.AppTextFieldStyle
import ru.obletro.uikit.components.input.TextFieldTransformation
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.InputContainerColors
import unnamed.InputEmptyLabelColors
import unnamed.InputHintColors
import unnamed.InputLabelColors
import unnamed.InputTextColors

@Composable
fun AddManualFlightInput(
    value: String,
    enabled: Boolean,
    label: AnnotatedString,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    isError: Boolean = false,
    isFocused: Boolean = false,
    style: AppTextFieldStyle = AppTextFieldStyle.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Keyed on value: while the caller keeps passing the same value, the state holds whatever was
    // typed, and a new value from the caller replaces it. For example, with value "SU" and a
    // callback that ignores input, typing "SU1" still shows "SU1"; once the caller passes "AB",
    // the state is rebuilt as "AB".
    val alignmentViewModel = remember(value) {
        mutableStateOf(value)
    }

    // The second argument is the replace-group key of the branch.
    val colorViewModel = if (isError && value.isEmpty()) {
        // Used only when isError is set and the caller's value is empty, so "SU" with an error
        // gets the normal label colour. The check reads value rather than the typed text, so the
        // colour changes only when the caller passes new text.
        InputEmptyLabelColors.emptyLabel()
    } else {
        InputLabelColors.label()
    }

    // 8 sp converted with the current density, so it follows the user's font scale: it is 8 dp at
    // scale 1 and larger above that.
    val horizontalLabel = LocalDensity.current.run { 8.sp.toDp() }

    // The first eight arguments are positional, so their order must match AppOutlinedTextField's
    // parameters. The disabled indicator and border turn to the error colour only when isFocused
    // is set, and the short overload never sets it.
    AppOutlinedTextField(
        alignmentViewModel.value,
        {
            // The local state is written before the callback, so the field keeps the typed text
            // (after the style's input filter) even if onValueChange ignores it.
            alignmentViewModel.value = it
            onValueChange.invoke(it)
        },
        horizontalLabel,
        modifier,
        enabled,
        readOnly,
        localTypography.body,
        style,
        {
            // The same colour is also the disabledLabelColor, so a disabled picker row that has an
            // error and no value shows its label in the empty-label colour.
            Text(
                text = label,
                color = colorViewModel,
                style = localTypography.body
            )
        },
        maxLines = 1,
        shape = localShapes.input,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = InputContainerColors.container(),
            errorContainerColor = InputContainerColors.container(),
            unfocusedContainerColor = InputContainerColors.container(),
            disabledContainerColor = InputContainerColors.container(),
            unfocusedIndicatorColor = localColors.text.primary,
            disabledIndicatorColor = if (isFocused) localColors.accent.error else localColors.text.primary,
            focusedIndicatorColor = localColors.text.primary,
            errorIndicatorColor = localColors.text.primary,
            focusedTextColor = InputTextColors.text(),
            unfocusedTextColor = InputTextColors.text(),
            disabledTextColor = InputTextColors.text(),
            unfocusedLabelColor = InputHintColors.hint(),
            focusedLabelColor = InputHintColors.hint(),
            disabledLabelColor = colorViewModel
        ),
        minWidth = 1.dp,
        minHeight = 1.dp,
        placeholder = {
            Text(
                text = placeholder,
                color = InputHintColors.hint(),
                style = localTypography.body
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = PaddingValues(
            start = localDimens.spacing,
            top = localDimens.spacing,
            end = localDimens.spacing,
            bottom = localDimens.spacing
        ),
        borderColor = localColors.text.primary,
        disabledBorderColor = if (isFocused) localColors.accent.error else localColors.text.primary
    )
}

@Composable
private fun AddManualFlightInputPreview() {
    AppTheme {
        AddManualFlightInput(
            value = "",
            enabled = true,
            label = buildAnnotatedString {
                // The builder runs during composition inside AppTheme, so the asterisk takes the
                // theme's error colour.
                withStyle(style = SpanStyle(color = localColors.accent.error)) {
                    append("*")
                }
                append(" Airline")
            },
            placeholder = "Type to required airline",
            onValueChange = {}
        )
    }
}

/**
 * The input in the form the manual flight form's rows call it: a field with no cursor is a picker
 * that only its tap answers (disabled, so the tap reaches the row's click), and typed text goes
 * through the field's transformation (its length limit and letter case) before it is sent.
 */
@Composable
fun AddManualFlightInput(
    modifier: Modifier,
    text: String,
    showCursor: Boolean,
    label: AnnotatedString,
    hint: String,
    onTextChange: (String) -> Unit,
    visualTransformation: TextFieldTransformation = TextFieldTransformation.identity,
    hasError: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = null,
) {
    // showCursor becomes enabled, so a row without a cursor uses the disabled colours; readOnly
    // and isFocused keep their false defaults. Only the input side of the style is replaced, and
    // the kit's default output filter is kept.
    AddManualFlightInput(
        value = text,
        enabled = showCursor,
        label = label,
        placeholder = hint,
        onValueChange = onTextChange,
        modifier = modifier,
        style = AppTextFieldStyle(visualTransformation, AppTextFieldStyle.Default.outputFilter),
        isError = hasError,
        leadingIcon = leadingIcon,
        trailingIcon = endIcon,
    )
}
