/*
 * Renders a screen for writing a flight note: a toolbar with back and save, a single-line note
 * input, and a full-screen loader while state.isLoading is true. AddFlightNoteContent turns
 * actions from the flow into haptic feedback and hands layout to the private Content. The input
 * keeps its own TextFieldValue so the caret survives recomposition, but whenever state.text
 * differs from it, the local value is rebuilt from state. Back, save and each edit leave the
 * screen only as intents passed to onIntent.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.Flow

import ru.obletro.byair.R
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteAction
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.input.BaseAppInput
import ru.obletro.uikit.components.input.primaryAppInputTheme
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AddFlightNoteViewOutEvent as AddFlightNoteIntent
import unnamed.AddFlightNoteState
import unnamed.backgroundColor
import unnamed.secondaryTextColor
import unnamed.spacerModifier
import unnamed.toolbarActionModifier

@Composable
fun AddFlightNoteContent(
    state: AddFlightNoteState,
    flow: Flow<AddFlightNoteAction>,
    onIntent: (AddFlightNoteIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Every AddFlightNoteAction.Default received from the flow triggers a long-press haptic; the
    // when lists only that case.
    flow.subscribeToEventsFixed { action ->
        when (action) {
            is AddFlightNoteAction.Default -> hapticFeedback.performHapticFeedback(
                HapticFeedbackType.LongPress
            )
        }
    }
    Content(
        state = state,
        onIntent = onIntent,
        modifier = modifier
    )

    // The loader is emitted after Content rather than instead of it, so the form stays composed
    // while loading.
    if (state.isLoading) {
        AppFullScreenLoader()
    }
}

@Composable
private fun Content(
    state: AddFlightNoteState,
    onIntent: (AddFlightNoteIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // imePadding shrinks the column by the keyboard's height, keeping the input above the soft
    // keyboard; statusBarsPadding keeps the toolbar out of the status bar.
    Column(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            state = state.title,
            scrollableState = null,
            elevation = 0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onIntent(AddFlightNoteIntent.OnBackClicked) },
                    icon = 2131231582
                )
            },
            actions = {
                Text(
                    text = stringResource(id = R.string.save),
                    modifier = Modifier
                        .spacerModifier()
                        .clickableWithRipple {
                            // The keyboard is hidden before the save intent is sent; the
                            // controller can be null, in which case only the intent is sent.
                            keyboard?.hide()
                            onIntent(AddFlightNoteIntent.SaveClicked)
                        }
                        .toolbarActionModifier(),
                    color = secondaryTextColor(),
                    style = localTypography.body
                )
            }
        )
        Spacer(modifier = Modifier.height(localDimens.spacerHeight))
        // Last caret position, reused when the text is replaced from state
        val cursor = remember { mutableIntStateOf(0) }
        val text = state.text
        // remember runs its block only on the first composition, so later changes to state.text
        // never reach this initial value and are handled by the check below instead.
        val textState = remember {
            mutableStateOf(
                TextFieldValue(
                    text = text,
                    selection = TextRange(
                        text.length
                    )
                )
            )
        }
        // A mismatch means the text changed outside this input (or state has not caught up with an
        // edit), so the field is rebuilt from state. A cursor of 0 is treated as unknown: for text
        // "abc" with cursor 0 the caret goes to 3, the end; with cursor 2 it stays at 2.
        if (textState.value.text != text) {
            textState.value = TextFieldValue(
                text = text,
                selection = TextRange(
                    cursor.intValue.takeIf { it != 0 } ?: text.length
                )
            )
        }
        // Each edit updates the remembered caret, the local value and the intent in that order, so
        // the next recomposition finds local text equal to state.text once state reflects the
        // edit.
        BaseAppInput(
            hint = stringResource(id = R.string.note),
            currentValue = textState.value,
            autoFocus = false,
            onTextChanged = {
                cursor.intValue = it.selection.start
                textState.value = it
                onIntent(AddFlightNoteIntent.OnTextInput(it.text))
            },
            colors = primaryAppInputTheme().colors,
            singleLine = true,
            enabled = true,
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        )
    }
}
