package ru.obletro.uikit.components.input

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A filled text field with the label inside and an outline of borderColor around it. Each edit
 * goes through textFieldStyle's input filter before onValueChange; spaceWithOfLabel is the space
 * above and below the text when a label is shown.
 */
@Composable
fun AppOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    spaceWithOfLabel: Dp,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle,
    textFieldStyle: AppTextFieldStyle = AppTextFieldStyle.Default,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape,
    colors: TextFieldColors,
    minWidth: Dp = 0.dp,
    minHeight: Dp = 0.dp,
    contentPadding: PaddingValues? = null,
    focusedBorderThickness: Dp = 1.dp,
    unfocusedBorderThickness: Dp = 1.dp,
    borderColor: Color,
    disabledBorderColor: Color = borderColor,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val singleLine = maxLines == 1
    val textColor = when {
        !enabled -> colors.disabledTextColor
        isFocused -> colors.focusedTextColor
        else -> colors.unfocusedTextColor
    }
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(textFieldStyle.inputFilter.transform(TextFieldValue(it)).text) },
        modifier = modifier
            .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
            .border(
                width = if (isFocused) focusedBorderThickness else unfocusedBorderThickness,
                color = if (enabled) borderColor else disabledBorderColor,
                shape = shape,
            ),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = textFieldStyle.outputFilter,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = textFieldStyle.outputFilter,
                interactionSource = interactionSource,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding ?: if (label != null) {
                    TextFieldDefaults.contentPaddingWithLabel(top = spaceWithOfLabel, bottom = spaceWithOfLabel)
                } else {
                    TextFieldDefaults.contentPaddingWithoutLabel()
                },
            )
        },
    )
}
