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
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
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
    // Local copy of the text, reset whenever the caller passes a new value, so typing shows at
    // once even before the caller's state updates.
    val alignmentViewModel = remember(value) {
        mutableStateOf(value)
    }

    // The second argument is the replace-group key of the branch.
    val colorViewModel = if (isError && value.isEmpty()) {
        InputEmptyLabelColors.emptyLabel(currentComposer, 1716512451, currentComposer, 0)
    } else {
        InputLabelColors.label(currentComposer, 1716564097, currentComposer, 0)
    }

    // Converting through the current density keeps this gap at the same physical size as 8sp text,
    // so it follows the user's font scale.
    val horizontalLabel = LocalDensity.current.run { 8.sp.toDp() }

    AppOutlinedTextField(
        alignmentViewModel.value,
        {
            // The local state is written before the callback, so the field keeps the typed text
            // even if onValueChange ignores it.
            alignmentViewModel.value = it
            onValueChange.invoke(it)
        },
        horizontalLabel,
        modifier,
        enabled,
        readOnly,
        LocalTypography.body,
        style,
        {
            Text(
                text = label,
                color = colorViewModel,
                style = LocalTypography.body
            )
        },
        maxLines = 1,
        shape = LocalShapes.input,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = InputContainerColors.container(currentComposer, 0),
            errorContainerColor = InputContainerColors.container(currentComposer, 0),
            unfocusedContainerColor = InputContainerColors.container(currentComposer, 0),
            disabledContainerColor = InputContainerColors.container(currentComposer, 0),
            unfocusedIndicatorColor = LocalColors.text.primary,
            disabledIndicatorColor = if (isFocused) LocalColors.accent.error else LocalColors.text.primary,
            focusedIndicatorColor = LocalColors.text.primary,
            errorIndicatorColor = LocalColors.text.primary,
            focusedTextColor = InputTextColors.text(currentComposer, 0),
            unfocusedTextColor = InputTextColors.text(currentComposer, 0),
            disabledTextColor = InputTextColors.text(currentComposer, 0),
            unfocusedLabelColor = InputHintColors.hint(currentComposer, 0),
            focusedLabelColor = InputHintColors.hint(currentComposer, 0),
            disabledLabelColor = colorViewModel
        ),
        minWidth = 1.dp,
        minHeight = 1.dp,
        placeholder = {
            Text(
                text = placeholder,
                color = InputHintColors.hint(currentComposer, 0),
                style = LocalTypography.body
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        contentPadding = PaddingValues(
            start = LocalDimens.spacing,
            top = LocalDimens.spacing,
            end = LocalDimens.spacing,
            bottom = LocalDimens.spacing
        ),
        borderColor = LocalColors.text.primary,
        disabledBorderColor = if (isFocused) LocalColors.accent.error else LocalColors.text.primary
    )
}

@Composable
private fun AddManualFlightInputPreview() {
    AppTheme {
        // An empty value with a red asterisk in the label shows the required-field look.
        AddManualFlightInput(
            value = "",
            enabled = true,
            label = buildAnnotatedString {
                withStyle(style = SpanStyle(color = LocalColors.accent.error)) {
                    append("*")
                }
                append(" Airline")
            },
            placeholder = "Type to required airline",
            onValueChange = {}
        )
    }
}
