/*
 * Renders a single-line input row with an optional left icon, the text field drawn by BaseAppInput
 * and an animated clear icon, all sized, clipped and coloured from an AppInputTheme. The caller's
 * InputFieldState holds the text that wins, while a remembered TextFieldValue keeps the cursor and
 * selection between recompositions. Each edit updates that local value and the last cursor
 * position before the new string goes to onTextChanged. Text pushed from outside is copied back
 * into the local value.
 */
package ru.obletro.uikit.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.InputFieldState
import unnamed.alpha
import unnamed.AppInputTheme

@Composable
fun AppInput(
    state: InputFieldState,
    onTextChanged: (String) -> Unit,
    onClearTextClicked: () -> Unit,
    modifier: Modifier = Modifier,
    theme: AppInputTheme = primaryAppInputTheme(),
    transformation: TextFieldTransformation = TextFieldTransformation.identity,
    options: KeyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Search,
    ),
) {
    Row(
        modifier = modifier
            .height(theme.height)
            .clip(theme.corners)
            .background(theme.colors.bgColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(localDimens.xsmall))
        val prefixDrawableId = theme.leftIcon
        // A drawable id of 0 means the theme has no left icon, so neither the image nor its
        // trailing spacer is added.
        if (prefixDrawableId != 0) {
            Image(
                painter = painterResource(prefixDrawableId),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                colorFilter = ColorFilter.tint(theme.colors.leftIconColor),
            )
            Spacer(modifier = Modifier.width(localDimens.xsmall))
        }
        // Zero doubles as "no cursor recorded yet", which sends the cursor to the end of the text
        // below.
        val cursorPosition = remember { mutableIntStateOf(0) }
        val text = state.text.stringText()
        // Created once for this composition; for initial text "abc" the cursor starts collapsed at
        // offset 3, after the last character.
        val textFieldValue = remember {
            mutableStateOf(TextFieldValue(text.text, TextRange(text.length)))
        }
        // Text changed from outside: take it over and keep the last known cursor position
        if (textFieldValue.value.text != text.text) {
            // Reuses the last edited offset, e.g. 2, for the new text; with nothing recorded,
            // replacing "abc" by "hello" puts the cursor at 5.
            textFieldValue.value = TextFieldValue(
                text.text,
                TextRange(if (cursorPosition.intValue != 0) cursorPosition.intValue else text.length),
            )
        }
        BaseAppInput(
            state.hint.stringText().text,
            textFieldValue.value,
            false,
            state.isEnabled && !state.isReadOnly,
            { newValue ->
                cursorPosition.intValue = newValue.selection.end
                // Stored before notifying so a caller that echoes newValue.text back passes the
                // comparison above unchanged; a caller that keeps its old text gets it restored on
                // the next recomposition.
                textFieldValue.value = newValue
                onTextChanged(newValue.text)
            },
            theme.colors,
            Modifier.weight(1f),
            transformation = transformation,
            keyboardOptions = options,
        )
        if (theme.rightIcon != 0) {
            val currentText = textFieldValue.value.text
            // Recomputed only when the text changes; whitespace-only text such as "  " hides the
            // clear icon.
            val isClearIconVisible = remember(currentText) { currentText.trim().isNotEmpty() }
            AnimatedVisibility(
                visible = isClearIconVisible,
            ) {
                AnimatedClearIcon(
                    onClicked = onClearTextClicked,
                    theme = theme,
                    textFieldValue = textFieldValue,
                )
            }
        }
        Spacer(modifier = Modifier.width(localDimens.xsmall))
    }
}

/**
 * Declared on AnimatedVisibilityScope so it can only be placed inside AnimatedVisibility content,
 * as AppInput does.
 */
@Composable
private fun AnimatedVisibilityScope.AnimatedClearIcon(
    onClicked: () -> Unit,
    theme: AppInputTheme,
    textFieldValue: MutableState<TextFieldValue>,
) {
    Spacer(modifier = Modifier.width(localDimens.xsmall))
    val onClick = remember(onClicked) {
        {
            // Emptying the local value here makes the row show no text at once, before the
            // caller's state catches up through onClicked.
            textFieldValue.value = TextFieldValue()
            onClicked()
        }
    }
    Image(
        painter = painterResource(theme.rightIcon),
        contentDescription = null,
        modifier = Modifier
            .clip(CircleShape)
            .clickableWithRipple(onClick = onClick)
            .alpha()
            .size(18.dp),
        colorFilter = ColorFilter.tint(localColors.gray.base),
    )
}
