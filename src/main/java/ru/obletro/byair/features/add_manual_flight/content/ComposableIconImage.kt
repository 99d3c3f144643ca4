/*
 * Draws the icon for a form holder as a composable lambda, so it can fill any @Composable () ->
 * Unit slot; the drawable comes from getSeatIcon on the holder's iconType and is looked up again
 * on each recomposition.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.getSeatIcon

import unnamed.FormState
import unnamed.TextColorProvider

class ComposableIconImage(
  private val holder: FormState.FormStateHolder
) : @Composable () -> Unit {
  // 24dp icon for the holder's type, tinted with the text color
  @Composable
  override fun invoke() {
    val painterResource = painterResource(holder.iconType.getSeatIcon())
    val modifierEMPTY = Modifier.size(24.dp)
    val colorResource = TextColorProvider.get()
    // A null contentDescription marks the image as decorative for accessibility services.
    Image(
      modifier = modifierEMPTY,
      painter = painterResource,
      colorFilter = ColorFilter.tint(colorResource),
      contentDescription = null,
    )
  }
}
