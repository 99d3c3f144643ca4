/*
 * Draws the email sign-up screen as a bottom sheet whose body switches on the state's variant: an
 * email input with a button and a tappable hint, or an entered-email text with a hint and a
 * button. Apart from scroll position these composables hold no state; every user action becomes an
 * EmailContentEvent passed to the caller's onEvent, so the screen changes only when the caller
 * supplies a new state.
 */
package ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.input.AppOutlineInput
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.EmailContentEvent
import unnamed.EmailContentState
import unnamed.SearchText
import unnamed.backgroundColor
import unnamed.cardBackground
import unnamed.labelColor

@Composable
fun SignUpWithEmailContent(
    state: EmailContentState,
    onEvent: (EmailContentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // statusBarsPadding keeps the sheet below the status bar, and verticalScroll lets taller
    // content scroll inside the sheet.
    AppBottomSheet(
        onDismiss = { onEvent(EmailContentEvent.OnBottomSheetDismiss) },
        color = backgroundColor(),
        modifier = modifier.statusBarsPadding(),
    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so rebuilding the
        // body for a new state does not reset it.
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            // The arguments after the title are null and 0.dp. The back icon's onClick only
            // invokes the callback the toolbar hands it, so what a tap does is decided by
            // AppToolbar, not by an event here.
            AppToolbar(
                state.title(),
                null,
                0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon(onClick = { it() }, icon = R.drawable.ic_svg_check_in_desk)
                }
            )

            // The body is chosen by the state's runtime type. Both branches share one onEvent and
            // both send OnButtonClick, so the handler has to tell the two steps apart by the
            // current state.
            when (state) {
                is EmailContentState.EnterEmail -> EnterEmailContent(
                    state = state,
                    onEvent = onEvent
                )
                is EmailContentState.EmailEntered -> EmailEnteredContent(
                    state = state,
                    onEvent = onEvent
                )
            }
        }
    }
}

/**
 * Layout for typing an address: input, main button and a centred hint chip, separated by
 * spacingMedium. It extends ColumnScope so the chip can centre itself with align.
 */
@Composable
private fun ColumnScope.EnterEmailContent(
    state: EmailContentState.EnterEmail,
    onEvent: (EmailContentEvent) -> Unit
) {
    Spacer(Modifier.height(localDimens.spacingMedium))

    Input(
        input = state.input,
        onEvent = onEvent,
        modifier = Modifier
            .padding(horizontal = localDimens.horizontalPadding)
            .fillMaxWidth()
    )

    Spacer(Modifier.height(localDimens.spacingMedium))

    // Text and enabled flag come straight from state.button, so the button does no checking of the
    // input itself.
    AppButtonMedium(
        text = state.button.text,
        enabled = state.button.isEnabled,
        onClick = { onEvent(EmailContentEvent.OnButtonClick) },
        modifier = Modifier
            .padding(horizontal = localDimens.horizontalPadding)
            .fillMaxWidth()
    )

    Spacer(Modifier.height(localDimens.spacingMedium))

    // Background and ripple come before padding in the chain, so the coloured, tappable area
    // includes the padding around the text. A tap sends OnBlockClick.
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .cardBackground()
            .clickableWithRipple(onClick = { onEvent(EmailContentEvent.OnBlockClick) })
            .padding(
                vertical = localDimens.paddingSmall,
                horizontal = localDimens.paddingMedium
            ),
        text = stringResource(id = R.string.sign_up_with_email_block_hint),
        color = labelColor(),
        style = localTypography.actionStyle,
        textAlign = TextAlign.Center
    )
}

/**
 * Layout shown once an address is entered: a body text from the state, a fixed hint from resources
 * and a button like the entry step's, with no input field.
 */
@Composable
private fun ColumnScope.EmailEnteredContent(
    state: EmailContentState.EmailEntered,
    onEvent: (EmailContentEvent) -> Unit
) {
    Spacer(Modifier.height(localDimens.spacingLarge))

    Text(
        modifier = Modifier
            .padding(horizontal = localDimens.horizontalPadding)
            .align(Alignment.CenterHorizontally),
        text = state.text.stringText(),
        color = labelColor(),
        style = localTypography.bodyStyle,
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(localDimens.spacingSmall))

    Text(
        modifier = Modifier
            .padding(horizontal = localDimens.horizontalPadding)
            .align(Alignment.CenterHorizontally),
        text = stringResource(id = R.string.sign_up_with_email_entered_hint),
        color = labelColor(),
        style = localTypography.captionStyle,
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(localDimens.spacingMedium))

    AppButtonMedium(
        text = state.button.text,
        enabled = state.button.isEnabled,
        onClick = { onEvent(EmailContentEvent.OnButtonClick) },
        modifier = Modifier
            .padding(horizontal = localDimens.horizontalPadding)
            .fillMaxWidth()
    )
}

/**
 * Maps AppOutlineInput callbacks to events: each new value becomes OnInputChange carrying it, and
 * a tap on the label becomes OnInputClear. The field shows only what input holds, so typed text
 * appears after the caller updates the state.
 */
@Composable
private fun Input(
    input: SearchText,
    onEvent: (EmailContentEvent) -> Unit,
    modifier: Modifier = Modifier,
) = AppOutlineInput(
    searchText = input,
    onValueChange = { onEvent(EmailContentEvent.OnInputChange(it)) },
    modifier = modifier,
    onLabelClick = { onEvent(EmailContentEvent.OnInputClear) },
)
