/*
 * Draws the splash as a Box sized by the caller's modifier, tinted with rippleColor and inset by
 * theme dimens. It centres one image, taken from state.imageRes, at a fixed size read from
 * dimension resources. A preview feeds it states from SplashStatePreviewProvider.
 */
package ru.obletro.byair.features.splash.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.SplashState
import unnamed.SplashStatePreviewProvider
import unnamed.rippleColor

@Composable
internal fun SplashContent(
  state: SplashState,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  val resources = context.resources
  val density = LocalDensity.current
  // image width and height dimension resources
  val width = with(density) { resources.getDimensionPixelSize(2131166361).toDp() }
  val height = with(density) { resources.getDimensionPixelSize(2131166360).toDp() }
  // The background is applied before the padding, so the colour also fills the padded margin
  // around the centred image.
  Box(
    modifier = modifier
      .background(color = rippleColor())
      .padding(
        horizontal = LocalDimens.current.horizontal,
        vertical = LocalDimens.current.vertical
      ),
    contentAlignment = Alignment.Center
  ) {
    Image(
      painter = painterResource(state.imageRes),
      contentDescription = null,
      modifier = Modifier
        .size(
          width = width,
          height = height
        )
    )
  }
}

@Composable
@Preview
private fun SplashContentPreview(
  @PreviewParameter(provider = SplashStatePreviewProvider::class)
  state: SplashState
) {
  SplashContent(state)
}
