/*
 * Renders an outlined text input driven by a SearchText, keeping the typed text in local Compose
 * state while forwarding every edit to the caller. The trailing slot comes from rememberClearIcon,
 * which swaps between a clear button (shown while the text is non-blank) and the caller's trailing
 * content (shown while it is blank). A FocusRequester shared by the field's modifier and a
 * launched effect can focus the field and open the keyboard when it first appears.
 */
package ru.obletro.uikit.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppInputTheme
import unnamed.SearchText
import unnamed.dividerColor
import unnamed.ThemeColorsHelper.getThemeColor
import unnamed.indicatorColor
import unnamed.ripple
import unnamed.secondaryTextColor
import unnamed.textFieldContainerColor

/**
 * The default label reads searchText.label, so passing null removes the label slot entirely. The
 * field is disabled and ignores clicks when searchText.disabled is set.
 */
@Composable
fun AppOutlineInput(
    searchText: SearchText,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    onLabelClick: () -> Unit = { },
    theme: AppInputTheme = primaryAppInputTheme(),
    style: AppTextFieldStyle = AppTextFieldStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = {
        Text(
            text = searchText.label.stringText(),
            style = LocalTypography.current.body,
        )
    },
) {
    // Remembered so the same requester is attached through the modifier below and later used by
    // the start-focus effect.
    val focusRequester = remember { FocusRequester() }

    val textKey = searchText.text.stringText().text
    // Keyed on textKey: while the caller's text stays the same, typing lives only in this state,
    // but if the caller's text changes (say to "x"), the state is recreated holding "x" and the
    // local edits are dropped.
    val value: MutableState<String> = remember(textKey) { mutableStateOf(textKey) }
    // Converts through the current density, so the label spacing follows the font scale: at font
    // scale 1.5, 8.sp becomes 12.dp.
    val spaceWidth = with(LocalDensity.current) { 8.sp.toDp() }

    // Clearing empties the local value and then calls onLabelClick.
    val clearIcon = rememberClearIcon(
        value = value.value,
        onClear = {
            value.value = ""
            onLabelClick()
        },
        theme = theme,
        trailing = trailingIcon
    )
    // Edits update the local state before calling the caller's onValueChange, so the shown text
    // changes even if the caller ignores the callback.
    AppOutlinedTextField(
        value = value.value,
        onValueChange = {
            value.value = it
            onValueChange(it)
        },
        spaceWithOfLabel = spaceWidth,
        modifier = modifier
            .focusRequester(focusRequester)
            .then(
                if (searchText.disabled) Modifier
                else Modifier.clickableNoRipple(onClick = onClick)
            ),
        enabled = !searchText.disabled,
        textStyle = LocalTypography.current.body,
        textFieldStyle = style,
        label = label,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        minLines = 1,
        shape = LocalShapes.current.inputShape,
        colors = TextFieldDefaults.colors(
            focusedTextColor = theme.colors.textColor,
            unfocusedTextColor = theme.colors.textColor,
            disabledTextColor = theme.colors.textColor,
            focusedContainerColor = textFieldContainerColor(),
            unfocusedContainerColor = textFieldContainerColor(),
            disabledContainerColor = textFieldContainerColor(),
            errorContainerColor = textFieldContainerColor(),
            focusedIndicatorColor = indicatorColor,
            unfocusedIndicatorColor = indicatorColor,
            disabledIndicatorColor = indicatorColor,
            errorIndicatorColor = indicatorColor,
            focusedLabelColor = secondaryTextColor(),
            unfocusedLabelColor = getThemeColor(),
            disabledLabelColor = getThemeColor(),
        ),
        focusedBorderThickness = 1.dp,
        unfocusedBorderThickness = 1.dp,
        trailingIcon = clearIcon,
        borderColor = dividerColor(),
    )

    // Autofocus is skipped for disabled fields, which could not take focus anyway.
    if (searchText.focusOnStart && !searchText.disabled) {
        // Starts true and is set false after the first run, so the effect focuses the field only
        // once while this state is remembered.
        val isFocused: MutableState<Boolean> = remember { mutableStateOf(true) }
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        LaunchedEffect(focusRequester) {
            // Focus and show the keyboard only on the first launch
            if (isFocused.value) {
                focusRequester.requestFocus()
                // The controller can be null when no software keyboard is available, hence the
                // safe call.
                softwareKeyboardController?.show()
                isFocused.value = false
            }
        }
    }
}

/**
 * Returns null when theme.rightIcon is 0 and no trailing content is given, leaving the field
 * without a trailing slot.
 */
@Composable
private fun rememberClearIcon(
    value: String,
    onClear: () -> Unit,
    theme: AppInputTheme,
    trailing: (@Composable () -> Unit)?,
): (@Composable () -> Unit)? {
    return if (theme.rightIcon != 0 || trailing != null) {
        {
            // Whitespace counts as empty: a value of "  " trims to "" and gives false, so the
            // clear button hides and the trailing content shows.
            val hasText = remember(value) { value.trim().isNotEmpty() }
            if (theme.rightIcon != 0) {
                // A rightIcon of 0 means no clear button; otherwise it animates in only while
                // there is text.
                AnimatedVisibility(hasText) {
                    Spacer(modifier = Modifier.width(LocalDimens.current.iconSpacing))
                    Image(
                        painter = painterResource(theme.rightIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple(onClick = onClear)
                            .ripple()
                            .size(18.dp),
                        colorFilter = ColorFilter.tint(LocalColors.current.secondary.primary)
                    )
                }
            }
            if (trailing != null) {
                // Shown only when the clear button is hidden, so the two never appear together.
                AnimatedVisibility(!hasText) {
                    trailing()
                }
            }
        }
    } else null
}
