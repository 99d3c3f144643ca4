package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.core.ui.getSeatClassIconRes

import unnamed.FormState
import unnamed.TextColorProvider

/**
 * The booking row's seat class icon, drawn as ComposableIconImage draws its seat type icon.
 */
class LeadingIconImage(
  private val item: FormState.BookingField
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Image(
      modifier = Modifier.size(24.dp),
      painter = painterResource(item.seatClass.getSeatClassIconRes()),
      colorFilter = ColorFilter.tint(TextColorProvider.get()),
      contentDescription = null,
    )
  }
}
