/*
 * Renders a flight details form as a Compose screen: a fixed toolbar with back and save controls
 * above a scrolling column of seat number input, seat position chips, seat class list, booking
 * number input with a find button, and a purpose list, with a full-screen loader drawn on top
 * while loading. All displayed data comes in through one view state object. Every gesture becomes
 * an AddFlightsDetailsAction passed to the single onAction callback; the functions here never
 * change the state they read and remember only scroll position and animated values. The caller
 * must fold actions into a new state and recompose for any selection or text change to appear.
 */
package ru.obletro.byair.features.add_flight_details.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.getSeatClassIconRes as flightClassIcon
import ru.obletro.byair.core.ui.getSeatClassText as flightClassTitle
import ru.obletro.byair.core.ui.getBookingPurposeIconRes as purposeIcon
import ru.obletro.byair.core.ui.getBookingPurposeText as purposeTitle
import ru.obletro.common_ui.getSeatIcon as seatTypeIcon
import ru.obletro.byair.core.ui.getSeatTypeText as seatTypeTitle
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.input.TextFieldTransformation
import ru.obletro.uikit.components.input.addFlightDetailsInputTheme
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppTheme
import ru.obletro.uikit.theme.impl.localColors as LocalColors
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localShapes as LocalShapes
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography
import unnamed.AddFlightsDetailsAction
import unnamed.AddFlightsDetailsPreviewProvider
import unnamed.AddFlightsDetailsViewState as AddFlightsDetailsState
import unnamed.AppDivider as AppDividers
import unnamed.ArrangementHelper
import unnamed.ChainedTextInputTransformation as ChainedInputFilter
import unnamed.ColumnSpacer
import unnamed.DividerColorProvider
import unnamed.IconColorProvider
import unnamed.ItemIconSpacer
import unnamed.ItemTextColor
import unnamed.ListItemModifier
import unnamed.ScreenLoadingState as LoadingState
import unnamed.MaxLengthFilter as MaxLengthInputFilter
import unnamed.ModifierWrapper
import unnamed.RowSpacer
import unnamed.SaveButtonColor
import unnamed.SaveButtonModifier
import unnamed.ScreenBackground
import unnamed.InputFieldState
import unnamed.SeatIconSpacer
import unnamed.SecondaryTextColorHelper
import unnamed.SheetColors
import unnamed.TextColors
import unnamed.ThemeColorsHelper

/**
 * Lays out the sections in a fixed order: seat number, seat position, seat class, booking number
 * and purpose, with dividers between the last four. The modifier passed in is applied to the outer
 * Box, so callers size the whole screen, loader included.
 */
@Composable
internal fun AddFlightsDetailsContent(
    state: AddFlightsDetailsState,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background is set before the inset paddings, so it fills the area behind the status bar,
    // navigation bar and keyboard while the children are pushed inside them; imePadding keeps the
    // form above the on-screen keyboard.
    Box(
        modifier = modifier
            .background(ScreenBackground.color())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // One scroll state is shared: the inner column's verticalScroll drives it, and the toolbar
        // receives the same instance. It is remembered, so the scroll position survives
        // recomposition.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar sits outside the scrolling column, so it stays fixed at the top while
            // the form scrolls beneath it. Its actions slot holds the save button, whose enabled
            // flag comes straight from state.saveEnabled.
            AppToolbar(
                state = state.toolbar,
                scrollableState = scrollState,
                elevation = 0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon(
                        tint = IconColorProvider.color(),
                        onClick = { onAction(AddFlightsDetailsAction.Back) },
                        icon = 2131231582
                    )
                },
                actions = { SaveButton(state.saveEnabled, onAction) })

            // Only this inner column scrolls; the outer fillMaxSize column gives it the height
            // left under the toolbar as its viewport.
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(LocalDimens.screenVerticalSpacing))

                // Seat number gets its horizontal padding here, whereas SeatPosition below
                // receives none because it pads itself internally.
                SeatNumber(
                    seatNumber = state.seatNumberInput,
                    onAction = onAction,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth()
                )

                ColumnSpacer()

                SeatPosition(
                    type = state.seatNumberPosition,
                    onAction = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // Dividers are not padded, so they span the full width between the padded
                // sections.
                AppDividers()

                FlightClass(
                    item = state.seatClass,
                    onAction = onAction,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )

                AppDividers()

                // Availability of the find button comes from state.pasteEnabled, not from the
                // current input text, so the state holder alone decides when it can be pressed.
                BookingNumber(
                    bookingNumber = state.bookingNumberInput,
                    clickable = state.pasteEnabled,
                    onAction = onAction,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )

                AppDividers()

                FlightPurpose(
                    item = state.purpose,
                    onAction = onAction,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(LocalDimens.screenVerticalSpacing))
            }
        }

        // As the last child of the Box the loader is drawn over both toolbar and form; any other
        // loading state shows the form alone.
        if (state.loadingState is LoadingState.Loading) {
            AppFullScreenLoader()
        }
    }
}

/**
 * Renders the screen once per state supplied by AddFlightsDetailsPreviewProvider, inside AppTheme;
 * onAction ignores everything, so taps do nothing here.
 */
@Composable
private fun AddFlightsDetailsContentPreview(
    @PreviewParameter(AddFlightsDetailsPreviewProvider::class) state: AddFlightsDetailsState
) {
    AppTheme {
        AddFlightsDetailsContent(
            state = state,
            onAction = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Input and find button share a Box, with the button aligned to the input's right end. Typing
 * sends BookingNumberChanged with the new text, the clear control sends the same action with an
 * empty string, and the button sends BookingNumberClick.
 */
@Composable
private fun BookingNumber(
    bookingNumber: InputFieldState,
    clickable: Boolean,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the "find" button reacts to clicks, and only when searching is allowed
    val findModifier = if (clickable) Modifier.clickableWithRipple {
        // BookingNumberClick carries no text, so whatever handles it cannot get the number from
        // this call.
        onAction(AddFlightsDetailsAction.BookingNumberClick)
    } else Modifier

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.add_flight_booking_number),
            color = ThemeColorsHelper.getThemeColor(),
            style = LocalTypography.sectionTitle
        )

        RowSpacer()

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The filters are nested in this order: whitespace dropped, then a length cap of
            // 20, then capitals. The booking number input uses the cap of 20.
            val inputFilter = ChainedInputFilter(
                ChainedInputFilter(TextFieldTransformation.noWhitespace, MaxLengthInputFilter(20)),
                TextFieldTransformation.uppercase
            )
            // Seat number and booking number build the same input theme, so both fields look
            // alike.
            val inputTheme = addFlightDetailsInputTheme()

            // Clearing reuses BookingNumberChanged with an empty string, so the state holder
            // treats clearing and typing through one path.
            AppInput(
                state = bookingNumber,
                onTextChanged = { onAction(AddFlightsDetailsAction.BookingNumberChanged(it)) },
                onClearTextClicked = { onAction(AddFlightsDetailsAction.BookingNumberChanged("")) },
                theme = inputTheme,
                transformation = inputFilter
            )

            // Padding and alignment come before the background, so the end gap stays outside the
            // tinted area. The click modifier comes before the inner padding, so the whole tinted
            // area, padding included, accepts taps. Enabled, the tint is the brand primary at 15%
            // alpha; disabled, it is brand.base.
            Box(
                modifier = ModifierWrapper.wrap(
                    Modifier
                        .padding(end = LocalDimens.horizontalPadding)
                        .align(Alignment.CenterEnd)
                )
                    .background(
                        if (clickable) LocalColors.brand.primary.copy(alpha = 0.15f)
                        else LocalColors.brand.base
                    )
                    .then(findModifier)
                    .padding(
                        vertical = LocalDimens.buttonVerticalPadding,
                        horizontal = LocalDimens.buttonHorizontalPadding
                    )
            ) {
                // The label is uppercased in code, so the string resource may be in any case. Its
                // color switches along with the tint when clickable changes.
                Text(
                    text = stringResource(R.string.add_flight_find).uppercase(),
                    color = if (clickable) LocalColors.content.primary else TextColors.color(),
                    style = LocalTypography.smallButton
                )
            }
        }

    }

}

/**
 * Shows a card listing every seat class in state order. A tap on a row sends FlightClassClick with
 * that row's type. The checkbox's own onClick is empty, so selection changes only through the row
 * and appears via item.state in the next state.
 */
@Composable
private fun FlightClass(
    item: AddFlightsDetailsState.SeatClassState,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.add_flight_class_header),
            color = ThemeColorsHelper.getThemeColor(),
            style = LocalTypography.sectionTitle
        )

        RowSpacer()

        // Clip comes before background, so the card shape cuts the background and the row ripples
        // at the corners.
        Column(
            modifier = Modifier
                .clip(LocalShapes.card)
                .fillMaxWidth()
                .background(SecondaryTextColorHelper.color())
        ) {
            // The lambda parameter shadows the function's item parameter; inside the loop item
            // means the list entry. An empty list leaves an empty card with no rows.
            item.items.forEach { item ->
                Row(
                    modifier = ListItemModifier.wrap(
                        Modifier
                            .fillMaxWidth()
                            .clickableWithRipple {
                                onAction(AddFlightsDetailsAction.FlightClassClick(item.type))
                            }
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Icons are fixed at 24dp and tinted with the shared icon color, whatever the
                    // drawable's own colors.
                    Image(
                        painter = painterResource(item.type.flightClassIcon()),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(IconColorProvider.color()),
                    )

                    ItemIconSpacer()

                    // weight(1f) gives the title all width left after icon and checkbox, pushing
                    // the checkbox to the row's end.
                    Text(
                        text = item.type.flightClassTitle().stringText(),
                        modifier = Modifier
                            .weight(1f),
                        color = ItemTextColor.color(),
                        style = LocalTypography.body
                    )

                    AppCheckbox(state = item.state, onClick = {})
                }
            }
        }
    }
}

/**
 * Same card layout as the seat class list, but each row's icon is optional and a tap sends
 * FlightPurposeClick with the row's type.
 */
@Composable
private fun FlightPurpose(
    item: AddFlightsDetailsState.FlightPurposeState,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.add_flight_purpose_header),
            color = ThemeColorsHelper.getThemeColor(),
            style = LocalTypography.sectionTitle
        )

        RowSpacer()

        Column(
            modifier = Modifier
                .clip(LocalShapes.card)
                .fillMaxWidth()
                .background(SecondaryTextColorHelper.color())
        ) {
            item.items.forEach { item ->
                Row(
                    modifier = ListItemModifier.wrap(
                        Modifier
                            .fillMaxWidth()
                            .clickableWithRipple {
                                onAction(AddFlightsDetailsAction.FlightPurposeClick(item.type))
                            }
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When showIcon is false, both the image and its spacer are skipped, so the
                    // title starts at the row's start. The gap here is horizontalPadding, not the
                    // ItemIconSpacer used by the seat class rows.
                    if (item.showIcon) {
                        Image(
                            painter = painterResource(item.type.purposeIcon()),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(IconColorProvider.color()),
                        )

                        Spacer(modifier = Modifier.width(LocalDimens.horizontalPadding))
                    }

                    Text(
                        text = item.type.purposeTitle().stringText(),
                        modifier = Modifier
                            .weight(1f),
                        color = ItemTextColor.color(),
                        style = LocalTypography.body
                    )

                    AppCheckbox(state = item.state, onClick = {})
                }
            }
        }
    }
}

/**
 * Toolbar save control. Taps send Save only while enabled; disabled, no click modifier is
 * attached, so the text ignores taps and draws at half opacity.
 */
@Composable
private fun SaveButton(
    enabled: Boolean,
    onAction: (AddFlightsDetailsAction) -> Unit,
) {
    val clickModifier = if (enabled) Modifier.clickableWithRipple {
        onAction(AddFlightsDetailsAction.Save)
    } else Modifier

    // The alpha animates to 1 or 0.5 whenever enabled flips, so the button fades instead of
    // jumping. The empty label only names the animation for tooling.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) 1f else 0.5f,
        label = ""
    )

    // Clip precedes the click modifier, so the ripple stays inside the button shape.
    Text(
        modifier = SaveButtonModifier.wrap(
            Modifier
                .clip(LocalShapes.button)
                .then(clickModifier)
                .alpha(alpha)
        ),
        text = stringResource(R.string.add_flight_save),
        color = SaveButtonColor.color(),
        style = LocalTypography.toolbarButton,
    )
}

/**
 * Same layout as the booking number field without a find button. Typing sends SeatNumberChanged,
 * and clearing sends it with an empty string.
 */
@Composable
private fun SeatNumber(
    seatNumber: InputFieldState,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.add_flight_seat_number),
            color = ThemeColorsHelper.getThemeColor(),
            style = LocalTypography.sectionTitle
        )

        RowSpacer()

        // Same filter order as the booking number field, but the cap is 4 characters instead of
        // 20.
        val inputFilter = ChainedInputFilter(
            ChainedInputFilter(TextFieldTransformation.noWhitespace, MaxLengthInputFilter(4)),
            TextFieldTransformation.uppercase
        )
        val inputTheme = addFlightDetailsInputTheme()

        AppInput(
            state = seatNumber,
            onTextChanged = { onAction(AddFlightsDetailsAction.SeatNumberChanged(it)) },
            onClearTextClicked = { onAction(AddFlightsDetailsAction.SeatNumberChanged("")) },
            theme = inputTheme,
            transformation = inputFilter
        )
    }
}

/**
 * Shows five chips in a fixed order. Each chip is selected only when type equals its own constant,
 * so at most one is highlighted; if type matches none of the five, no chip is. FlowRow moves chips
 * to a new line when the width runs out, with the same item spacing across and down.
 */
@Composable
private fun SeatPosition(
    type: FlightBookingSeatType,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal padding is added to the caller's modifier here, so callers need not pad this
    // section.
    FlowRow(
        modifier = modifier.padding(horizontal = LocalDimens.horizontalPadding),
        horizontalArrangement = ArrangementHelper.itemSpacing(),
        verticalArrangement = ArrangementHelper.itemSpacing(),
    ) {
        SeatPositionItem(
            type = FlightBookingSeatType.Aisle,
            selected = type == FlightBookingSeatType.Aisle,
            onAction = onAction,
        )

        SeatPositionItem(
            type = FlightBookingSeatType.Middle,
            selected = type == FlightBookingSeatType.Middle,
            onAction = onAction,
        )

        SeatPositionItem(
            type = FlightBookingSeatType.Window,
            selected = type == FlightBookingSeatType.Window,
            onAction = onAction,
        )

        SeatPositionItem(
            type = FlightBookingSeatType.Pilot,
            selected = type == FlightBookingSeatType.Pilot,
            onAction = onAction,
        )

        SeatPositionItem(
            type = FlightBookingSeatType.Jumpseat,
            selected = type == FlightBookingSeatType.Jumpseat,
            onAction = onAction,
        )
    }

}

/**
 * A chip whose container, text and icon colors each animate separately toward the selected or
 * unselected value. Taps are not gated on selected, so tapping the chosen chip sends
 * SeatPositionClick again.
 */
@Composable
private fun SeatPositionItem(
    type: FlightBookingSeatType,
    selected: Boolean,
    onAction: (AddFlightsDetailsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor by animateColorAsState(
        targetValue = if (selected) LocalColors.brand.primary else SheetColors.color,
        label = ""
    )
    val contentColor by animateColorAsState(
        targetValue = if (selected) LocalColors.content.inverse else TextColors.color(),
        label = ""
    )
    val iconColor by animateColorAsState(
        targetValue = if (selected) LocalColors.content.inverse else IconColorProvider.color(),
        label = ""
    )
    // Unselected items are outlined instead of filled
    val borderModifier = if (selected) Modifier
    else Modifier.border(0.5.dp, DividerColorProvider.color(), LocalShapes.chip)

    // Clip comes before background and border, so both follow the chip shape; the click modifier
    // sits outside the padding, so the padded area is tappable too.
    Row(
        modifier = modifier
            .clip(LocalShapes.chip)
            .background(containerColor)
            .then(borderModifier)
            .clickableWithRipple { onAction(AddFlightsDetailsAction.SeatPositionClick(type)) }
            .padding(horizontal = LocalDimens.horizontalPadding, vertical = LocalDimens.chipVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // No size is set, so the icon draws at its resource's own size, tinted with the animated
        // icon color.
        Image(
            painter = painterResource(type.seatTypeIcon()),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColor),
        )

        SeatIconSpacer()

        // Text color animates with the container, switching to the inverse content color on the
        // filled brand background.
        Text(
            text = type.seatTypeTitle().stringText(),
            color = contentColor,
            style = LocalTypography.body
        )
    }
}
