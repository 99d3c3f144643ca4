/*
 * Builds the Compose screen for writing an airport tip: a toolbar, a multi-line text input with a
 * counter, a horizontal strip of attachments, a category row and a submit button. Everything drawn
 * comes from CreateAirportTipState, and every user action goes back out as a
 * CreateAirportTipViewOutEvent through the single onEvent callback. Inbound events arrive on a
 * Flow and only trigger haptic feedback. The private composables each take one sub-state plus
 * onEvent. Their enabled flags decide whether click handlers are attached, and their error flags
 * decide whether a red border is drawn.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateTipsComponent
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AddFileColor
import unnamed.ButtonSpacer
import unnamed.CreateAirportTipState
import unnamed.CreateAirportTipViewOutEvent
import unnamed.HorizontalSpacer
import unnamed.PreviewStateProvider
import unnamed.RowSpacer
import unnamed.SpacerMedium
import unnamed.TextFieldBackgroundColor
import unnamed.VerticalSpacer
import unnamed.clipToLocalShape
import unnamed.fieldBackgroundColor
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.screenBackgroundColor
import unnamed.secondaryTextColor
import unnamed.valueTextColor

/**
 * Stateless root of the screen: it owns no data and re-renders whatever state it is given. Each
 * child receives only its own slice of state and the same onEvent sink.
 */
@Composable
fun CreateAirportTipContent(
    state: CreateAirportTipState,
    events: Flow<CreateTipsComponent>,
    onEvent: (CreateAirportTipViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Read once per composition, so the collector below captures the haptic controller of the
    // current composition.
    val hapticFeedback = LocalHapticFeedback.current

    // Only LongPress is handled, and it produces nothing but a long-press vibration; no state or
    // outgoing event results from it.
    events.subscribeToEventsFixed {
        when(it) {
            is CreateTipsComponent.LongPress -> {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
    }

    // May be null when no software keyboard controller is available; the submit click then skips
    // hiding it.
    val keyboard = LocalSoftwareKeyboardController.current

    // The inset paddings keep the content clear of the status bar, the navigation bar and an open
    // keyboard, so the submit button stays visible while typing.
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // Back is shown with the close icon but still sends OnBack.
        AppToolbar(
            state.toolbarState,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(CreateAirportTipViewOutEvent.OnBack) },
                    icon = R.drawable.toolbar_close_icon,
                )
            }
        )
        VerticalSpacer()
        Text(
            modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
            text = state.inputLabel.stringText(),
            color = primaryTextColor(),
            style = localTypography.sectionTitle
        )

        HorizontalSpacer()
        Input(
            state = state.input,
            onEvent = onEvent,
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
        )
        SpacerMedium()
        // align(Alignment.End) pushes the counter to the right edge of the column, even though the
        // column itself aligns children to the start.
        Text(
            modifier = Modifier
                .padding(end = localDimens.horizontalPadding)
                .align(Alignment.End),
            text = state.counter,
            color = secondaryTextColor(),
            style = localTypography.caption
        )
        HorizontalSpacer()

        // The literal 5 is passed as the format argument of the attachments template string.
        Text(
            modifier = Modifier.padding(start = localDimens.horizontalPadding),
            text = stringResource(
                R.string.create_airport_tip_screen_attachments_template,
                5
            ),
            color = secondaryTextColor(),
            style = localTypography.sectionTitle
        )

        VerticalSpacer()

        // Uses full width without horizontal padding because SelectedFiles applies its own padding
        // inside the scrollable row, so tiles scroll right up to the screen edges.
        SelectedFiles(
            state = state.files,
            onEvent = onEvent,
            modifier = Modifier.fillMaxWidth()
        )

        HorizontalSpacer()
        // Category opens a picker only through OnCategoryClick; the selection itself arrives back
        // through state.category.
        Category(
            state = state.category,
            onEvent = onEvent,
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
        )

        ButtonSpacer()
        // The keyboard is hidden before OnSubmitClick is sent, so it is already closing when the
        // handler reacts to the submission.
        AppButtonMedium(
            text = state.buttonText,
            onClick = {
                keyboard?.hide()
                onEvent(CreateAirportTipViewOutEvent.OnSubmitClick)
            },
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding),
        )

    }
}

/**
 * Draws one clickable row showing a fixed label, an optional icon, the chosen category text and a
 * trailing arrow. When state.enabled is false no click handler is attached, and the row only
 * displays the value.
 */
@Composable
private fun Category(
    state: CreateAirportTipState.CategoryState,
    onEvent: (CreateAirportTipViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The error border and the background share the card shape, so the red outline follows the
    // same rounded corners as the fill.
    Row(
        modifier = modifier
            .clip(localShapes.card)
            .then(
                if(state.error) {
                    Modifier.border(
                        1.dp,
                        localColors.status.error,
                        localShapes.card
                    )
                } else Modifier
            )
            .background(fieldBackgroundColor())
            .then(
                if(state.enabled) {
                    // Placed before the inner padding, so the padded area also responds to the
                    // tap.
                    Modifier.clickableWithRipple {
                        onEvent(CreateAirportTipViewOutEvent.OnCategoryClick)
                    }
                } else Modifier
            )
            .padding(localDimens.innerPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.create_airport_tip_screen_category_label),
            color = primaryTextColor(),
            style = localTypography.body
        )
        // The weighted spacer takes all remaining width, pushing the icon, value and arrow to the
        // right end of the row.
        Spacer(Modifier.weight(1f))
        val icon = state.icon
        // Copied to a local val so the null check smart-casts it for painterResource. With no
        // icon, the trailing icon spacing is dropped too.
        if(icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(
                    color = iconTintColor()
                )
            )
            Spacer(Modifier.width(localDimens.iconSpacing))
        }
        Text(
            text = state.category.stringText(),
            color = valueTextColor(),
            style = localTypography.bodyAccent
        )
        RowSpacer()
        Image(
            painter = painterResource(R.drawable.partner_programs_arrow_right_icon),
            contentDescription = null,
        )
    }

}

/**
 * Renders state.files in order as 80dp tiles inside a horizontally scrolling row. Local entries
 * are drawn as an add tile, not as a preview. Remote entries show the image loaded from file.file,
 * with a close icon that requests removal. All click handlers depend on state.enabled.
 */
@Composable
private fun SelectedFiles(
    state: CreateAirportTipState.FilesState,
    onEvent: (CreateAirportTipViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // horizontalScroll comes before padding, so the padding scrolls together with the tiles
    // instead of staying fixed at the edges.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = localDimens.horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // forEachIndexed gives the index needed to skip the spacer after the last tile. An empty
        // list draws nothing.
        state.files.forEachIndexed { index, file ->
            when (file) {
                is CreateAirportTipState.File.Local -> {
                    // The tile carries end and top padding of itemSpacing. Together with the
                    // spacer below, neighbouring tiles end up 2 × itemSpacing apart, for example
                    // 16dp when itemSpacing is 8dp.
                    Box(
                        modifier = Modifier
                            .padding(end = localDimens.itemSpacing, top = localDimens.itemSpacing)
                            .clipToLocalShape()
                            .size(80.dp)
                            .background(AddFileColor.copy(alpha = 0.15f))
                            .then(
                                if(state.enabled) {
                                    Modifier.clickableWithRipple {
                                        onEvent(CreateAirportTipViewOutEvent.OnAddFile)
                                    }
                                } else Modifier
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.pins_add),
                            contentDescription = null
                        )
                    }
                }

                is CreateAirportTipState.File.Remote -> {
                    // The Box lets the close icon overlap the image. The image's top and end
                    // padding leaves room at the corner where the icon sits.
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(model = file.file),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = localDimens.itemSpacing, top = localDimens.itemSpacing)
                                .clipToLocalShape()
                                .size(80.dp),
                            contentScale = ContentScale.Crop
                        )
                        // Aligned to TopEnd of the Box, so it lands in the corner area created by
                        // the image padding. Clicking it sends OnRemoveFileClick with this exact
                        // file entry.
                        Image(
                            painter = painterResource(id = R.drawable.close_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .then(
                                    if(state.enabled) {
                                        Modifier.clickableNoRipple {
                                            onEvent(CreateAirportTipViewOutEvent.OnRemoveFileClick(file))
                                        }
                                    } else Modifier
                                )
                        )
                    }
                }
            }
            // Adds the gap only between tiles. For three files, spacers follow indices 0 and 1 but
            // not 2.
            if(index != state.files.lastIndex) {
                Spacer(Modifier.width(localDimens.itemSpacing))
            }
        }
    }
}

/**
 * Fixed 120dp frame around the text field. Tapping anywhere in the frame moves focus into the
 * field, not just tapping the text line itself.
 */
@Composable
private fun Input(
    state: CreateAirportTipState.InputState,
    onEvent: (CreateAirportTipViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembered so the same requester stays attached to the field across recompositions. A new
    // one each time would leave the tap handler pointing at a detached requester.
    val focusRequester = remember { FocusRequester() }

    // The error state is shown here as a red border, because the inner decoration always passes
    // isError = false.
    Box(
        modifier = modifier
            .clipToLocalShape()
            .height(120.dp)
            .then(
                if(state.error) {
                    Modifier.border(
                        1.dp,
                        localColors.status.error,
                        localShapes.card
                    )
                } else Modifier
            )
            .background(fieldBackgroundColor())
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.innerPadding
            )
            .clickableNoRipple {
                // Lets a tap on empty space below the text still focus the field and show the
                // keyboard.
                focusRequester.requestFocus()
            },
        contentAlignment = Alignment.TopStart
    ) {

        TipTextField(
            state = state,
            focusRequester = focusRequester,
            onEvent = onEvent
        )

    }

}

/**
 * Keeps a local TextFieldValue so cursor and composition survive while the text is echoed through
 * onEvent and back in state.value. Only the plain text is sent out; selection stays local.
 */
@Composable
private fun TipTextField(
    state: CreateAirportTipState.InputState,
    focusRequester: FocusRequester,
    onEvent: (CreateAirportTipViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Holds the selection start from the latest user edit. A value of 0 counts as no position, so
    // a caret at the very start is treated like no recorded position.
    val cursorPosition = remember { mutableIntStateOf(0) }

    // Created once with the caret at the end of the initial text. Later text updates go through
    // the check below, not through this initializer.
    val textState = remember { mutableStateOf(TextFieldValue(state.value, selection = TextRange(state.value.length))) }

    // Takes over text changed from outside, keeping the last cursor position if there is one
    if(textState.value.text != state.value) {
        // Example: the user edits "hello" with the caret at 2, and state.value then arrives as
        // "heXllo". The text differs, so the field is rebuilt with the caret at 2. If the recorded
        // position were 0, the caret would go to the end, at 6.
        textState.value = TextFieldValue(state.value, selection = TextRange(if(cursorPosition.intValue != 0) cursorPosition.intValue else state.value.length))
    }

    // One instance is shared with the decoration box, so the placeholder and colours react to the
    // field's real focus state.
    val interactionSource = remember { MutableInteractionSource() }

    // onValueChange keeps the selection and composition as given. It records the selection start
    // before emitting the new text, so the outside-change branch above keeps it.
    BasicTextField(
        value = textState.value,
        onValueChange = {
            cursorPosition.intValue = it.selection.start
            textState.value = it
            onEvent(CreateAirportTipViewOutEvent.OnInputChange(it.text))
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        enabled = state.enabled,
        textStyle = localTypography.body.copy(color = primaryTextColor()),
        keyboardOptions = KeyboardOptions
            .Default
            .copy(imeAction = ImeAction.Done),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(primaryTextColor()),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = textState.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                label = null,
                placeholder = {
                    Text(text = stringResource(R.string.create_airport_tip_screen_input_placeholder))
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = TextFieldBackgroundColor,
                    unfocusedContainerColor = TextFieldBackgroundColor,
                    errorContainerColor = TextFieldBackgroundColor,
                    focusedIndicatorColor = TextFieldBackgroundColor,
                    unfocusedIndicatorColor = TextFieldBackgroundColor,
                    disabledIndicatorColor = TextFieldBackgroundColor,
                    errorIndicatorColor = TextFieldBackgroundColor,
                ),
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = 0.dp,
                    bottom = 0.dp,
                    start = 0.dp,
                    end = 0.dp
                )
            )
        }
    )
}

/**
 * Renders the screen for each state from PreviewStateProvider, with no inbound events and a no-op
 * handler, so previews never trigger navigation or haptics.
 */
@Composable
private fun CreateAirportTipContentPreview(
    @PreviewParameter(PreviewStateProvider::class) state: CreateAirportTipState
) {
    PreviewTheme {
        CreateAirportTipContent(
            state = state,
            events = emptyFlow(),
            onEvent = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
