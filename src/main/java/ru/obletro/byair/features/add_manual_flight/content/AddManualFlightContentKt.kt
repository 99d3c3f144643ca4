/*
 * Draws the rows of a manual flight entry form in Compose, one private composable per FlightItem
 * variant, plus a save button. Each composable reads an immutable FlightItem and reports taps back
 * as AddManualFlightEvent values through a callback, so values change only when the caller passes
 * a new item. A locked item is dimmed with withDisabledAlpha, and its click handlers are disabled
 * or its selector is made inactive. A non-null error puts the input into its error state and adds
 * a message below it. Most items end with their own Spacer, so the caller can stack them without
 * extra spacing.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.byair.R
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.withDisabledAlpha
import unnamed.AddManualFlightEvent
import unnamed.FlightItem
import unnamed.HorizontalSpacer
import unnamed.SpacerHelper
import unnamed.accentColor
import unnamed.titleColor
import androidx.compose.ui.text.AnnotatedString
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.getDelayText
import ru.obletro.common_ui.getTextColor
import unnamed.SectionSpacer
import unnamed.VerticalSpacer
import unnamed.errorTextColor
import unnamed.titleTextColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import ru.obletro.common_ui.toTextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ErrorTextColor
import unnamed.SaveButtonModifier
import unnamed.SaveButtonTextColor
import unnamed.SectionTitleColor
import unnamed.SectionTitleSpacer

/**
 * Renders the arrival airport selector. Tapping it emits ArrivalAirportClicked and deleting emits
 * DeleteArrivalAirportClicked. The selector is active only when the item is not locked, and it is
 * flagged as erroneous whenever an error is present.
 */
@Composable
private fun ArrivalAirportItem(
    item: FlightItem.ArrivalAirportItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Brings isLocked, airportState and error into scope, so the body reads the item's fields
    // unqualified.
    with(item) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .withDisabledAlpha(isLocked),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AddManualFlightAirportSelector(
                airport = airportState,
                onAirportClicked = { onEvent(AddManualFlightEvent.ArrivalAirportClicked) },
                onDeleteAirportClicked = { onEvent(AddManualFlightEvent.DeleteArrivalAirportClicked) },
                modifier = Modifier.fillMaxWidth(),
                hasError = error != null,
                isActive = !isLocked
            )
            // The message is added only for a non-null error, so an item without an error takes no
            // extra height.
            error?.let {
                Text(
                    modifier = Modifier.padding(top = LocalDimens.errorPadding),
                    text = it.stringText(),
                    color = accentColor(),
                    style = LocalTypography.errorText
                )
            }
        }
        // The Spacer sits outside the Column, so it is not dimmed by withDisabledAlpha and does
        // not receive the caller's modifier.
        Spacer(modifier = Modifier.height(LocalDimens.itemSpacing))
    }
}

/**
 * Renders a title over two read-only inputs side by side, one for the arrival date and one for the
 * time. When the item is not locked, tapping an input emits ArrivalDateClicked or
 * ArrivalTimeClicked instead of opening a keyboard. Because onValueChange does nothing and
 * isEditable is false, the displayed date and time change only through a new item.
 */
@Composable
private fun ArrivalScheduledTimeItem(
    item: FlightItem.ArrivalScheduledTimeItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(item) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .withDisabledAlpha(isLocked),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.add_manual_flight_departure_scheduled_time),
                color = titleColor(),
                style = LocalTypography.body
            )
            HorizontalSpacer(Modifier)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both inputs carry weight(1f), so they split the row width left after the
                    // middle spacer equally.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(
                                enabled = !isLocked,
                                onClick = {
                                    onEvent(AddManualFlightEvent.ArrivalDateClicked)
                                }
                            ),
                        value = date,
                        // The hint suffix, including its leading space, is drawn in the accent color.
                        label = buildAnnotatedString {
                            append(stringResource(R.string.add_manual_flight_arrival_day))
                            withStyle(
                                style = LocalTypography.body.toSpanStyle().copy(
                                    color = accentColor()
                                )
                            ) {
                                append(" ")
                                append(stringResource(R.string.add_manual_flight_choose_day))
                            }
                        },
                        supportingText = stringResource(R.string.add_manual_flight_day),
                        onValueChange = {},
                        isEditable = false,
                        isLocked = isLocked,
                        hasError = error != null
                    )
                    // Separates the date input from the time input.
                    SpacerHelper(Modifier)
                    // The time input repeats the date input's pattern: a tap that is gated on
                    // isLocked, and an accent-colored suffix after the label.
                    AddManualFlightInput(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNoRipple(
                                enabled = !isLocked,
                                onClick = {
                                    onEvent(AddManualFlightEvent.ArrivalTimeClicked)
                                }
                            ),
                        value = time,
                        label = buildAnnotatedString {
                            append(stringResource(R.string.add_manual_flight_arrival_time))
                            withStyle(
                                style = LocalTypography.body.toSpanStyle().copy(
                                    color = accentColor()
                                )
                            ) {
                                append(" ")
                                append(stringResource(R.string.add_manual_flight_choose_day))
                            }
                        },
                        supportingText = stringResource(R.string.add_manual_flight_time),
                        onValueChange = {},
                        isEditable = false,
                        isLocked = isLocked,
                        hasError = error != null
                    )
                }
                // One error covers both inputs. Both are marked as erroneous, and a single message
                // is shown under the row rather than under either input.
                error?.let {
                    Text(
                        modifier = Modifier.padding(top = LocalDimens.errorPadding),
                        text = it.stringText(),
                        color = accentColor(),
                        style = LocalTypography.errorText
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(LocalDimens.itemSpacing))
    }
}

/**
 * Shows the arrival section title in the section-title style, followed by a header-sized gap
 * before the arrival fields.
 */
@Composable
private fun ArrivalSectionHeaderItem(
    item: FlightItem.ArrivalSectionHeaderItem,
    modifier: Modifier = Modifier,
) {
    with(item) {
        Text(
            text = title.stringText(),
            modifier = modifier,
            color = titleColor(),
            style = LocalTypography.sectionTitle
        )
        Spacer(modifier = Modifier.height(LocalDimens.sectionHeaderSpacing))
    }
}
/**
 * Both the wording and the color come from the DelayInfo itself via the common_ui helpers, so a
 * delay is shown as one styled caption line.
 */
@Composable
private fun DelayText(
    delay: DelayInfo
) {
    Text(
        text = delay.getDelayText(),
        color = delay.getTextColor(),
        style = LocalTypography.caption
    )
}

/**
 * Renders the departure actual time block: a title, an optional delay line, and then date and time
 * inputs. Taps emit OnDepartureDateClicked and OnDepartureTimeClicked through onClick, and only
 * while the item is not locked.
 */
@Composable
private fun DepartureActualTimeItem(
    item: FlightItem.DepartureActualTimeItem,
    onClick: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .withDisabledAlpha(item.isLocked)
    ) {
        Text(
            text = stringResource(2131951994),
            color = titleTextColor(),
            style = LocalTypography.body
        )

        // The VerticalSpacer is inside the also block, so the gap appears only together with a
        // delay line. When delay is null, the title is followed directly by the section spacer.
        item.delay?.also { delay ->
            VerticalSpacer()
            DelayText(delay)
        }

        SectionSpacer()

        Column(modifier = Modifier.fillMaxWidth()) {
            // Date
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A read-only date input that takes half the row. The caller opens the picker in
                // response to the emitted event.
                AddManualFlightInput(
                    item.date,
                    false,
                    label = AnnotatedString(stringResource(2131952064)),
                    hint = stringResource(2131952109),
                    onValueChange = {},
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !item.isLocked,
                            onClick = {
                                onClick(AddManualFlightEvent.OnDepartureDateClicked)
                            }
                        ),
                    isLocked = item.isLocked,
                    isError = item.error != null
                )

                HorizontalSpacer()

                // The time input mirrors the date input, except that it emits
                // OnDepartureTimeClicked.
                AddManualFlightInput(
                    item.time,
                    false,
                    label = AnnotatedString(stringResource(2131952317)),
                    hint = stringResource(2131952128),
                    onValueChange = {},
                    modifier = Modifier
                        .weight(1f)
                        .clickableNoRipple(
                            enabled = !item.isLocked,
                            onClick = {
                                onClick(AddManualFlightEvent.OnDepartureTimeClicked)
                            }
                        ),
                    isLocked = item.isLocked,
                    isError = item.error != null
                )
            }

            // The error message uses contentSpacing as its top padding and the footnote style,
            // while the arrival items use errorPadding and errorText.
            item.error?.also { error ->
                Text(
                    text = error.stringText(),
                    modifier = Modifier.padding(top = LocalDimens.contentSpacing),
                    color = errorTextColor(),
                    style = LocalTypography.footnote
                )
            }
        }

    }

    // This spacer is placed after the dimmed Column, in the caller's layout, and uses
    // contentSpacing for the gap.
    Spacer(modifier = Modifier.height(LocalDimens.contentSpacing))
}

/**
 * Renders the departure airport selector with positional arguments. Tapping the selector emits
 * OnDepartureAirportClicked and the second action emits OnDepartureAirportChangeClicked. The
 * selector is active only when the item is not locked.
 */
@Composable
private fun DepartureAirportItem(
    item: FlightItem.DepartureAirportItem,
    onClick: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AddManualFlightAirportSelector(
        item.airportState,
        { onClick(AddManualFlightEvent.OnDepartureAirportClicked) },
        { onClick(AddManualFlightEvent.OnDepartureAirportChangeClicked) },
        modifier.fillMaxWidth().withDisabledAlpha(item.isLocked),
        false,
        !item.isLocked
    )

    // Uses sectionSpacing rather than itemSpacing, so the gap after this item differs from the gap
    // after the arrival items.
    Spacer(modifier = Modifier.height(LocalDimens.sectionSpacing))
}
/**
 * Holds the status, diverted airport and save button composables as private members, so they can
 * be called only from inside this object.
 */
public object AddManualFlightContentKt {

  // region Status

  @Composable
  private fun StatusItem(
    item: FlightItem.StatusItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    val status = item.status
    val error = item.error
    Column(
      modifier = modifier
        .fillMaxWidth()
        .withDisabledAlpha(item.isLocked),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // With no status, the input shows an empty string. Otherwise the status is converted to a
      // text source, resolved, and reduced to its plain text for the input value.
      val value =
        if (status != null) {
          status.toTextSource().stringText().text
        } else {
          ""
        }
      // The required marker is drawn in the error color after the label
      val label = buildAnnotatedString {
        append(stringResource(R.string.add_manual_flight_status_label))
        withStyle(
          localTypography.body.toSpanStyle()
            .copy(color = ErrorTextColor.current(currentComposer, 0)),
        ) {
          append(" ")
          append(stringResource(R.string.common_required))
        }
      }
      // The input is read-only and its value-change callback does nothing. The status is picked by
      // tapping, which emits OnStatusClick unless the item is locked, and the down-arrow icon
      // marks the field as a selection.
      AddManualFlightInput(
        value,
        false,
        label,
        "",
        {},
        Modifier
          .fillMaxWidth()
          .clickableNoRipple(
            enabled = !item.isLocked,
            onClick = { onEvent(AddManualFlightEvent.OnStatusClick) },
          ),
        isDisabled = item.isLocked,
        isError = error != null,
        trailingIcon = {
          Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
          )
        },
      )
      // The error line appears only when an error exists, using smallSpacing above it and the
      // caption style.
      if (error != null) {
        Text(
          text = error.stringText(),
          modifier = Modifier
            .padding(top = localDimens.smallSpacing),
          color = ErrorTextColor.current(currentComposer, 0),
          style = localTypography.caption,
        )
      }
      // Here the spacer is inside the dimmed Column, unlike the arrival items, so it belongs to
      // this item's own height.
      Spacer(modifier = Modifier.height(localDimens.itemSpacing))
    }
  }

  // endregion

  // region Diverted Airport

  @Composable
  private fun DivertedAirportItem(
    item: FlightItem.DivertedAirportItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    val error = item.error
    // The outer Column gets no fillMaxWidth, so its width follows the caller's modifier, while the
    // inner Column fills whatever width that gives.
    Column(
      modifier = modifier
        .withDisabledAlpha(item.isLocked),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.add_manual_flight_diverted_airport),
        color = SectionTitleColor.current(currentComposer, 0),
        style = localTypography.heading,
      )
      SectionTitleSpacer.show(currentComposer, 0, Modifier, currentComposer, 0)
      Column(
        modifier = Modifier
          .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        AddManualFlightAirportSelector(
          state = item.airportState,
          onShowAirportSelect = {
            onEvent(
              AddManualFlightEvent.OnAirportSelectDialogVisibilityChanged(isDivertedAirport = true),
            )
          },
          onClearAirport = {
            onEvent(AddManualFlightEvent.OnAirportCleared(isDivertedAirport = true))
          },
          modifier = Modifier.fillMaxWidth(),
          isError = error != null,
          showClear = !item.isLocked,
        )
        if (error != null) {
          Text(
            text = error.stringText(),
            modifier = Modifier
              .padding(top = localDimens.smallSpacing),
            color = ErrorTextColor.current(currentComposer, 0),
            style = localTypography.caption,
          )
        }
      }
    }
    // Added after the Column, outside the dimming, with the same itemSpacing as the status item.
    Spacer(modifier = Modifier.height(localDimens.itemSpacing))
  }

  // endregion

  // region Save button

  @Composable
  private fun SaveButton(
    enabled: Boolean,
    onEvent: (AddManualFlightEvent) -> Unit,
  ) {
    // When enabled is false, the plain Modifier adds no click handler and no ripple, so
    // OnSaveClick cannot be emitted.
    val modifier = if (enabled) {
      Modifier.clickableWithRipple(
        onClick = { onEvent(AddManualFlightEvent.OnSaveClick) },
      )
    } else {
      Modifier
    }
    // On toggling, the alpha animates between 1 and 0.5 instead of jumping, so a button that
    // becomes enabled fades in from half opacity.
    val alpha = animateFloatAsState(
      targetValue = if (enabled) {
        1f
      } else {
        .5f
      },
      label = "",
    )
    // The clip is applied before the clickable modifier, so the ripple stays within the button
    // shape. Alpha comes last in the chain, and SaveButtonModifier then decorates the whole chain.
    Text(
      text = stringResource(R.string.common_save),
      modifier = SaveButtonModifier.decorate(
        Modifier
          .clip(localShapes.button)
          .then(modifier)
          .alpha(alpha.value),
        currentComposer,
        0,
      ),
      color = SaveButtonTextColor.current(currentComposer, 0),
      style = localTypography.heading,
    )
  }
  // endregion
}
