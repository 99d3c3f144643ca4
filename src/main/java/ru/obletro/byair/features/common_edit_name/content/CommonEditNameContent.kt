/*
 * Shows a full-width modal dialog for editing one line of text. A CommonEditNameState drives the
 * dialog, and every user action goes out as an EditTripNameViewOutEvent through a single onEvent
 * callback. The content stacks the title, an optional subtitle, the input, an optional footer and
 * the action buttons in a column. The input keeps its own TextFieldValue so the cursor survives
 * recomposition, but the text is owned by the caller. The caller must feed each TextChanged value
 * back into state.text, because nothing here updates the state itself.
 */
package ru.obletro.byair.features.common_edit_name.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import ru.obletro.byair.R
import ru.obletro.byair.features.common_edit_name.data.EditTripNameViewOutEvent
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.input.BaseAppInput
import ru.obletro.uikit.components.input.primaryAppInputTheme
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.backgroundColor
import unnamed.CommonEditNameState
import unnamed.CommonEditNameStatePreviewProvider
import unnamed.dividerColor
import unnamed.HorizontalSpacer
import unnamed.SecondaryTextColorHelper
import unnamed.TextColors
import unnamed.ThemeColorsHelper
import unnamed.cardBackground
import unnamed.clipToLocalShape
import unnamed.spacerModifier

/**
 * Renders the dialog once for each state the preview provider yields, with a no-op callback so
 * that taps and edits have no effect.
 */
@Composable
private fun CommonEditNameContentPreview(
    @PreviewParameter(provider = CommonEditNameStatePreviewProvider::class) state: CommonEditNameState
) {
    PreviewTheme {
        CommonEditNameContent(
            state = state,
            onEvent = {}
        )
    }
}

/**
 * The modifier argument styles the inner column, not the dialog window.
 */
@Composable
fun CommonEditNameContent(
    state: CommonEditNameState,
    onEvent: (EditTripNameViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every dismiss request, including a back press, sends Dismiss; outside taps dismiss only
    // when the state is cancelable.
    Dialog(
        onDismissRequest = { onEvent(EditTripNameViewOutEvent.Dismiss) },
        properties = DialogProperties(
            dismissOnClickOutside = state.cancelable,
            usePlatformDefaultWidth = false
        )
    ) {
        // Order matters: the outer sidePadding leaves a screen margin, because the platform
        // default width is turned off. Clipping and background then form the card inside that
        // margin, and the last padding insets the content within the card.
        Column(
            modifier = modifier
                .padding(horizontal = localDimens.sidePadding)
                .fillMaxWidth()
                .clipToLocalShape()
                .background(backgroundColor())
                .padding(
                    horizontal = localDimens.contentPadding,
                    vertical = localDimens.spacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = state.title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = localTypography.titleStyle,
                color = TextColors.titleColor()
            )

            // A null subtitle drops both the spacer and the text, so no empty gap is left under
            // the title.
            state.subtitle?.let {
                Spacer(Modifier.height(localDimens.spacing))
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = localTypography.subtitleStyle,
                    color = ThemeColorsHelper.getThemeColor()
                )
            }

            HorizontalSpacer(Modifier)

            Input(
                debounceMillis = state.debounceMillis,
                text = state.text,
                label = state.label,
                inputType = state.inputType,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth()
            )

            // The footer follows the same rule as the subtitle and is right-aligned under the
            // input.
            state.footer?.let {
                Spacer(Modifier.height(localDimens.smallSpacing))
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.End),
                    style = localTypography.captionStyle,
                    color = ThemeColorsHelper.getThemeColor()
                )
            }

            HorizontalSpacer(Modifier)

            // Aligned to the end, so the buttons sit at the right of the card.
            ActionButtons(
                state = state,
                onEvent = onEvent,
                modifier = Modifier.align(Alignment.End)
            )
        }
    }
}

@Composable
private fun Input(
    debounceMillis: Int?,
    text: String,
    label: String,
    inputType: CommonEditNameState.InputType,
    onEvent: (EditTripNameViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the selection start from the last edit the field reported. A value of 0 counts as no
    // known position, so a cursor that sits at the very start is moved to the end when the text
    // changes from outside.
    var currentSelection = remember { mutableIntStateOf(0) }
    // Seeded only from the first text, with the cursor at its end; later outside changes are
    // handled by the check below.
    var textFieldState = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }

    // Text changed from outside: keep the last known cursor position, or move it to the end
    if (textFieldState.value.text != text) {
        // For example, if the cursor was last at 3 and state.text becomes "Paris", the new value
        // keeps the cursor at 3; with no recorded position it goes to 5.
        val selection =
            if (currentSelection.intValue != 0) currentSelection.intValue else text.length
        textFieldState.value =
            TextFieldValue(text, TextRange(selection))
    }

    BaseAppInput(
        modifier = modifier
            .background(cardBackground())
            .border(
                1.dp,
                dividerColor(),
                localShapes.inputShape
            )
            .padding(
                horizontal = localDimens.buttonPadding,
                vertical = localDimens.contentPadding
            ),
        hint = label,
        currentValue = textFieldState.value,
        autoFocus = false,
        singleLine = true,
        enabled = true,
        onTextChanged = {
            currentSelection.intValue = it.selection.start
            if (!it.text.contains("\n")) {
                // A value containing a newline, such as a paste of "a\nb", is dropped: the field
                // keeps its old value and no event is sent. The selection above has already been
                // recorded, though.
                textFieldState.value = it
                // Each accepted edit is reported at once. When the caller echoes the same text
                // back, the outside-change check finds a match and leaves the cursor alone.
                onEvent(EditTripNameViewOutEvent.TextChanged(it.text))
            }
        },
        colors = primaryAppInputTheme().colors,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = when (inputType) {
                // The when covers both input types without an else, so a new InputType needs a
                // branch here.
                CommonEditNameState.InputType.Text -> KeyboardType.Text
                CommonEditNameState.InputType.Email -> KeyboardType.Email
            }
        )
    )
}

@Composable
private fun ActionButtons(
    state: CommonEditNameState,
    onEvent: (EditTripNameViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cancel text appears only when the state asks for it; the primary text is always
        // shown.
        if (state.showSecondaryButton) {
            // The cancel text sends Cancel, not the Dismiss used for dismissal.
            Text(
                text = stringResource(R.string.btn_cancel),
                modifier = Modifier
                    .spacerModifier()
                    .clickableWithRipple {
                        onEvent(EditTripNameViewOutEvent.Cancel)
                    }
                    .padding(localDimens.buttonPadding),
                style = localTypography.buttonStyle,
                color = SecondaryTextColorHelper.color()
            )
        }
        // Both buttons use the same text color and differ only in style. The primary one is also
        // dimmed and made inert when it is disabled.
        Text(
            text = state.primaryButtonText,
            modifier = Modifier
                .spacerModifier()
                .then(
                    if (state.primaryEnabled) {
                        // The click handler is attached only when the button is enabled, so a
                        // disabled button ignores taps instead of sending Submit. Because the
                        // handler comes before padding, the ripple covers the padded area.
                        Modifier.clickableWithRipple {
                            // Submit carries no text, so the receiver must rely on the latest
                            // value it got from TextChanged.
                            onEvent(
                                EditTripNameViewOutEvent.Submit
                            )
                        }
                    } else {
                        // The plain Modifier adds nothing, which leaves the chain unchanged when
                        // the button is disabled.
                        Modifier
                    }
                )
                .alpha(if (state.primaryEnabled) 1f else 0.5f)
                .padding(localDimens.buttonPadding),
            style = localTypography.primaryButtonStyle,
            color = SecondaryTextColorHelper.color()
        )
    }
}
