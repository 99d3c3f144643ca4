package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.core.ui.getBookingPurposeIconRes

import unnamed.FormState
import unnamed.TextColorProvider

/**
 * The booking row's booking purpose icon, drawn as ComposableIconImage draws its seat type icon.
 */
class TrailingIconImage(
  private val item: FormState.BookingField
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Image(
      modifier = Modifier.size(24.dp),
      painter = painterResource(item.bookingPurpose.getBookingPurposeIconRes()),
      colorFilter = ColorFilter.tint(TextColorProvider.get()),
      contentDescription = null,
    )
  }
}
