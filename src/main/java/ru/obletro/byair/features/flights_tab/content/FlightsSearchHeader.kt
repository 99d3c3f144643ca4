/*
 * Draws the flights-tab search header from a FlightsSearchHeaderState and reports taps and text
 * edits upward as FlightsTabEvent values through onEvent. FlightsSearchHeader picks one of three
 * layouts by the state's type: a single free-text input, a route row, or a flight-code row. The
 * route and flight-code rows are built the same way. Two fields each show either an editable input
 * or a tappable chip, then comes a date area, and while a date is being picked a platform
 * CalendarView hosted through AndroidView sits below the row. An input in either field ends
 * composition of the layout early, so later fields and the calendar appear only once the earlier
 * fields hold values.
 */
package ru.obletro.byair.features.flights_tab.content

import android.content.Context
import android.widget.CalendarView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.obletro.byair.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.input.AppTextFieldStyle
import ru.obletro.uikit.components.input.primaryAppInputColors
import ru.obletro.uikit.components.input.primaryAppInputTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FieldState
import unnamed.FlightsSearchHeaderState
import unnamed.FlightsTabEvent
import unnamed.InputFieldState
import unnamed.TextColors
import unnamed.textFieldContainerColor
import unnamed.ThemeColors
import unnamed.DateFieldState
import unnamed.toTextAutoSize
import java.time.LocalDate
import java.time.ZoneId

/**
 * The outer Box always fills the width and adds bottom spacing. The caller's modifier is not
 * applied to the Box; it is handed to whichever layout the state selects.
 */
@Composable
fun FlightsSearchHeader(
    state: FlightsSearchHeaderState,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = localDimens.spacing),
        contentAlignment = Alignment.TopStart
    ) {
        // Each state variant maps to one layout. The route and flight-code variants share the same
        // row structure but emit different event types.
        when (state) {
            is FlightsSearchHeaderState.ByFlight -> {
                FlightsSearchHeaderByFlightCode(state, onEvent, modifier)
            }

            is FlightsSearchHeaderState.ByRoute -> {
                FlightsSearchHeaderByRoute(state, onEvent, modifier)
            }

            is FlightsSearchHeaderState.ByAllQuery -> {
                // Free-text search. Each edit goes out as SearchTextChange with the new text, and
                // the clear action emits SearchClick rather than a text change.
                AppInput(
                    state = state.inputState,
                    onTextChanged = { onEvent(FlightsTabEvent.SearchTextChange(it)) },
                    onClearTextClicked = { onEvent(FlightsTabEvent.SearchClick) },
                    modifier = modifier
                        .padding(horizontal = localDimens.screenPadding)
                        .fillMaxWidth(),
                    theme = primaryAppInputTheme(primaryAppInputColors()),
                    transformation = AppTextFieldStyle.Default.inputFilter
                )
            }
        }
    }
}

/**
 * Route layout: departure airport, arrival airport and date, filled left to right inside one Row.
 * An Input in an earlier field returns from this whole function. So a row showing the arrival
 * input never shows the date area, and the calendar below can appear only once both airports are
 * values.
 */
@Composable
private fun FlightsSearchHeaderByRoute(
    state: FlightsSearchHeaderState.ByRoute,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = localDimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These local vals let the when blocks below smart-cast to each subtype.
        val firstState = state.departureAirport
        val secondState = state.arrivalAirport
        val trailingState = state.date

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            when (firstState) {
                is FieldState.Input -> {
                    // The return below is a non-local return out of FlightsSearchHeaderByRoute,
                    // allowed because Row and Column are inline. It skips the arrival field, the
                    // date area and the calendar for this composition; edits go out as
                    // RouteFirstChange and clear as RouteFirstClick.
                    AppInput(
                        state = firstState.inputState,
                        onTextChanged = { onEvent(FlightsTabEvent.RouteFirstChange(it)) },
                        onClearTextClicked = { onEvent(FlightsTabEvent.RouteFirstClick) },
                        modifier = Modifier.fillMaxWidth(),
                        theme = primaryAppInputTheme(primaryAppInputColors()),
                        transformation = AppTextFieldStyle.Default.inputFilter
                    )
                    // An input field takes the whole header
                    return
                }

                is FieldState.Value -> {
                    // Filled departure shown as a chip. clip comes before clickableWithRipple so
                    // the ripple stays inside the field shape, and the padding sits inside the
                    // background, so it widens the chip. height fixes the chip at 40dp and
                    // wrapContentHeight centres the text vertically within it; a tap emits
                    // RouteFirstTextClick.
                    Text(
                        text = firstState.text.stringText(),
                        modifier = Modifier
                            .clip(localShapes.field)
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.RouteFirstTextClick)
                            }
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .padding(
                                horizontal = localDimens.chipPadding,
                                vertical = 0.dp
                            )
                            .height(40.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = TextColors.primary(),
                        autoSize = localTypography.body.toTextAutoSize(),
                        textAlign = TextAlign.Center,
                        style = localTypography.body
                    )
                }
            }

            when (secondState) {
                is FieldState.Input -> {
                    // The spacer is emitted only alongside the input. In the Value branch the gap
                    // comes from the chip's own outer padding instead.
                    Spacer(modifier = Modifier.width(localDimens.spacing))
                    // weight(1f) gives this input whatever width the departure chip leaves. The
                    // return that follows exits the function, so no date area or calendar is drawn
                    // while the arrival is being typed.
                    AppInput(
                        state = secondState.inputState,
                        onTextChanged = { onEvent(FlightsTabEvent.RouteSecondChange(it)) },
                        onClearTextClicked = { onEvent(FlightsTabEvent.RouteSecondClick) },
                        modifier = Modifier
                            .weight(1f),
                        theme = primaryAppInputTheme(primaryAppInputColors()),
                        transformation = AppTextFieldStyle.Default.inputFilter
                    )
                    // An input field takes the rest of the header
                    return
                }

                is FieldState.Value -> {
                    // The first padding comes before clip and clickable, so it acts as an outer
                    // margin of localDimens.spacing on both sides that is neither tinted nor
                    // tappable. The second padding is the chip's inner padding.
                    Text(
                        text = secondState.text.stringText(),
                        modifier = Modifier
                            .padding(
                                horizontal = localDimens.spacing,
                                vertical = 0.dp
                            )
                            .clip(localShapes.field)
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.RouteSecondTextClick)
                            }
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .padding(
                                horizontal = localDimens.chipPadding,
                                vertical = 0.dp
                            )
                            .height(40.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = TextColors.primary(),
                        autoSize = localTypography.body.toTextAutoSize(),
                        textAlign = TextAlign.Center,
                        style = localTypography.body
                    )
                }
            }

            // Date area, reached only when both airports are values. Text shows a label plus a
            // calendar button, Date shows a read-only input while the calendar below is open, and
            // Empty adds nothing to the row.
            when (trailingState) {
                is DateFieldState.Text -> {
                    // weight(1f) stretches the label over the width left after the two chips, the
                    // spacer and the 40dp icon. Because padding follows height, the 40dp covers
                    // the background, and the padding only insets the text horizontally; a tap
                    // emits RouteLabelClick.
                    Text(
                        text = trailingState.text.stringText(),
                        modifier = Modifier
                            .clip(localShapes.field)
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.RouteLabelClick)
                            }
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .height(40.dp)
                            .weight(1f)
                            .padding(horizontal = localDimens.spacing)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = TextColors.primary(),
                        autoSize = localTypography.body.toTextAutoSize(),
                        textAlign = TextAlign.Center,
                        style = localTypography.body
                    )

                    Spacer(modifier = Modifier.width(localDimens.spacing))

                    // The calendar icon is a separate 40dp square that emits
                    // RouteCalendarIconClick. iconPadding insets the tinted drawable horizontally
                    // within that square.
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(localShapes.field)
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.RouteCalendarIconClick)
                            }
                            .size(40.dp)
                            .padding(horizontal = localDimens.iconPadding),
                        colorFilter = ColorFilter.tint(ThemeColors.icon())
                    )
                }

                is DateFieldState.Date -> {
                    // Read-only input with empty plain text and a string resource as its second
                    // TextSource, filling the label's slot while the calendar is open. Its
                    // callbacks are no-ops, so this field emits no events; date changes arrive
                    // from the calendar below.
                    AppInput(
                        state = InputFieldState(TextSource.Plain(""), TextSource.Resource(R.string.res_7f130485), isReadOnly = true),
                        onTextChanged = {},
                        onClearTextClicked = {},
                        modifier = Modifier.weight(1f),
                        theme = primaryAppInputTheme(primaryAppInputColors()),
                        transformation = AppTextFieldStyle.Default.inputFilter
                    )
                }

                is DateFieldState.Empty -> {
                }
            }
        }

        // Calendar below the row while a date is being picked
        if (trailingState is DateFieldState.Date) {
            Spacer(
                modifier = Modifier
                    .height(localDimens.screenPadding)
            )

            // The Box gives the native calendar the same clipped field background as the chips.
            // wrapContentSize keeps the CalendarView's own measured size, and the Column's
            // horizontal alignment centres it.
            Box(
                modifier = Modifier
                    .clip(localShapes.field)
                    .background(
                        color = textFieldContainerColor(),
                        shape = localShapes.field
                    )
                    .wrapContentSize()
            ) {
                // The state's date is nullable. With no chosen date, the calendar opens on today
                // in the device's default zone, and each pick is forwarded as RouteCalendarChange
                // with the new LocalDate.
                CustomCalendarView(
                    date = trailingState.date ?: LocalDate.now(),
                    onDateChange = { onEvent(FlightsTabEvent.RouteCalendarChange(it)) }
                )
            }
        }
    }
}

/**
 * Hosts a platform CalendarView inside Compose, starting at date, and passes each day the user
 * selects to onDateChange as a LocalDate.
 */
@Composable
private fun CustomCalendarView(
    date: LocalDate,
    onDateChange: (LocalDate) -> Unit
) {
    val localDate = remember { mutableStateOf(date) }

    // The factory lambda is rebuilt whenever date or onDateChange changes, yet AndroidView invokes
    // its factory only when it first creates the view.
    val factory = remember(date, onDateChange) {
        { context: Context ->
            CalendarView(context).apply {
                // CalendarView.date takes epoch milliseconds, so the LocalDate becomes the instant
                // at the start of that day in the system time zone.
                this.date = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                setOnDateChangeListener { _, year, month, dayOfMonth ->
                    val selected = LocalDate.of(year, month + 1, dayOfMonth)
                    localDate.value = selected
                    onDateChange(selected)
                }
            }
        }
    }

    // AndroidView calls the factory to build the CalendarView. With no update block, later
    // recompositions leave the created view as it is.
    AndroidView(
        factory = factory,
        modifier = Modifier.wrapContentSize()
    )
}

/**
 * Flight-code layout: airline code, flight number, then date. It has the same fill order, early
 * returns and calendar as the route layout but emits its own events, and its two field chips pass
 * no autoSize, so their text keeps the body style.
 */
@Composable
private fun FlightsSearchHeaderByFlightCode(
    state: FlightsSearchHeaderState.ByFlight,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = localDimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val firstState = state.airlineCode
        val secondState = state.flightNumber
        val trailingState = state.date

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            when (firstState) {
                is FieldState.Input -> {
                    // Airline-code input across the full width. Edits go out as FirstFieldChange
                    // and clear as FirstFieldClick, and the return below ends the whole function,
                    // so nothing after it is composed.
                    AppInput(
                        state = firstState.inputState,
                        onTextChanged = { onEvent(FlightsTabEvent.FirstFieldChange(it)) },
                        onClearTextClicked = { onEvent(FlightsTabEvent.FirstFieldClick) },
                        modifier = Modifier.fillMaxWidth(),
                        theme = primaryAppInputTheme(primaryAppInputColors()),
                        transformation = AppTextFieldStyle.Default.inputFilter
                    )
                    // An input field takes the whole header
                    return
                }

                is FieldState.Value -> {
                    // Tapping the filled airline code emits BackClick. The chip is otherwise
                    // shaped like the route chips: 40dp high, with inner horizontal padding and
                    // the text centred by wrapContentHeight.
                    Text(
                        text = firstState.text.stringText(),
                        modifier = Modifier
                            .clip(localShapes.field)
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.BackClick)
                            }
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .padding(
                                horizontal = localDimens.chipPadding,
                                vertical = 0.dp
                            )
                            .height(40.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = TextColors.primary(),
                        style = localTypography.body,
                        textAlign = TextAlign.Center
                    )
                }
            }

            when (secondState) {
                is FieldState.Input -> {
                    Spacer(modifier = Modifier.width(localDimens.spacing))
                    // Flight-number input taking the remaining width; edits go out as
                    // SecondFieldChange and clear as SecondFieldClick. KeyboardOptions.Default is
                    // copied with KeyboardType.Number so the soft keyboard opens on digits.
                    AppInput(
                        state = secondState.inputState,
                        onTextChanged = { onEvent(FlightsTabEvent.SecondFieldChange(it)) },
                        onClearTextClicked = { onEvent(FlightsTabEvent.SecondFieldClick) },
                        modifier = Modifier.weight(1f),
                        theme = primaryAppInputTheme(primaryAppInputColors()),
                        transformation = AppTextFieldStyle.Default.inputFilter,
                        options = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number
                        )
                    )
                    // An input field takes the rest of the header
                    return
                }

                is FieldState.Value -> {
                    // The outer padding before clip leaves an untinted, untappable margin on each
                    // side; a tap on the chip emits SecondFieldTextClick.
                    Text(
                        text = secondState.text.stringText(),
                        modifier = Modifier
                            .padding(
                                horizontal = localDimens.spacing,
                                vertical = 0.dp
                            )
                            .clip(localShapes.field)
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.SecondFieldTextClick)
                            }
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .padding(
                                horizontal = localDimens.chipPadding,
                                vertical = 0.dp
                            )
                            .height(40.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = TextColors.primary(),
                        textAlign = TextAlign.Center,
                        style = localTypography.body
                    )
                }
            }

            // The date area mirrors the route layout, but the label emits LabelClick and the icon
            // emits CalendarIconClick.
            when (trailingState) {
                is DateFieldState.Text -> {
                    Text(
                        text = trailingState.text.stringText(),
                        modifier = Modifier
                            .clip(localShapes.field)
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.LabelClick)
                            }
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .height(40.dp)
                            .weight(1f)
                            .padding(horizontal = localDimens.spacing)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = TextColors.primary(),
                        autoSize = localTypography.body.toTextAutoSize(),
                        textAlign = TextAlign.Center,
                        style = localTypography.body
                    )

                    Spacer(modifier = Modifier.width(localDimens.spacing))

                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(localShapes.field)
                            .background(
                                color = textFieldContainerColor(),
                                shape = localShapes.field
                            )
                            .clickableWithRipple {
                                onEvent(FlightsTabEvent.CalendarIconClick)
                            }
                            .size(40.dp)
                            .padding(horizontal = localDimens.iconPadding),
                        colorFilter = ColorFilter.tint(ThemeColors.icon())
                    )
                }

                is DateFieldState.Date -> {
                    // The same read-only, event-free input as in the route layout holds the
                    // label's slot while the calendar below is open.
                    AppInput(
                        state = InputFieldState(TextSource.Plain(""), TextSource.Resource(R.string.res_7f130485), isReadOnly = true),
                        onTextChanged = {},
                        onClearTextClicked = {},
                        modifier = Modifier.weight(1f),
                        theme = primaryAppInputTheme(primaryAppInputColors()),
                        transformation = AppTextFieldStyle.Default.inputFilter
                    )
                }

                is DateFieldState.Empty -> {
                }
            }
        }

        // Calendar below the row while a date is being picked
        if (trailingState is DateFieldState.Date) {
            Spacer(
                modifier = Modifier
                    .height(localDimens.screenPadding)
            )

            Box(
                modifier = Modifier
                    .clip(localShapes.field)
                    .background(
                        color = textFieldContainerColor(),
                        shape = localShapes.field
                    )
                    .wrapContentSize()
            ) {
                // A null date falls back to today, and each pick goes out as CalendarChange, the
                // flight-code counterpart of RouteCalendarChange.
                CustomCalendarView(
                    date = trailingState.date ?: LocalDate.now(),
                    onDateChange = { onEvent(FlightsTabEvent.CalendarChange(it)) }
                )
            }
        }
    }
}
