package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.byair.R
import ru.obletro.common_ui.toTextSource
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import ru.obletro.uikit.withDisabledAlpha
import unnamed.AddManualFlightEvent
import unnamed.ErrorTextColor
import unnamed.FlightItem
import unnamed.SaveButtonModifier
import unnamed.SaveButtonTextColor
import unnamed.SectionTitleColor
import unnamed.SectionTitleSpacer

public object AddManualFlightContentKt {

  // region Status

  @Composable
  private fun StatusItem(
    item: FlightItem.StatusItem,
    onEvent: (AddManualFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // Read once so the null checks below and their uses work on the same values.
    val status = item.status
    val error = item.error
    Column(
      modifier = modifier
        .fillMaxWidth()
        .withDisabledAlpha(item.isLocked),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // A null status shows an empty value, leaving only the label in the field.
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
      // The same non-null error drives both the input's error state and this message, so the two
      // always appear together.
      if (error != null) {
        Text(
          text = error.stringText(),
          modifier = Modifier
            .padding(top = localDimens.smallSpacing),
          color = ErrorTextColor.current(currentComposer, 0),
          style = localTypography.caption,
        )
      }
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
        // Both callbacks pass isDivertedAirport = true so the handler can tell this selector apart
        // from the other airport selectors. The clear action is hidden while the item is locked.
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
    // This spacer sits outside the column, so the caller's layout places it and it does not take
    // the disabled alpha.
    Spacer(modifier = Modifier.height(localDimens.itemSpacing))
  }

  // endregion

  // region Save button

  @Composable
  private fun SaveButton(
    enabled: Boolean,
    onEvent: (AddManualFlightEvent) -> Unit,
  ) {
    // A disabled button gets no click handler at all, so taps do nothing and OnSaveClick is never
    // sent.
    val modifier = if (enabled) {
      Modifier.clickableWithRipple(
        onClick = { onEvent(AddManualFlightEvent.OnSaveClick) },
      )
    } else {
      Modifier
    }
    // The alpha animates between full and half opacity, so toggling enabled fades the button
    // instead of switching at once.
    val alpha = animateFloatAsState(
      targetValue = if (enabled) {
        1f
      } else {
        .5f
      },
      label = "",
    )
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
