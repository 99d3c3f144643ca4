/*
 * Shows an error message as a centered stack: title, divider spacer, subtitle, a gap and a small
 * retry-style button.
 */
package ru.obletro.uikit.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppErrorModel
import unnamed.AppErrorTheme
import unnamed.DividerSpacer

/**
 * The theme default is built at composition time, so it follows the current theme unless the
 * caller passes one.
 */
@Composable
fun AppError(
  state: AppErrorModel,
  modifier: Modifier = Modifier,
  theme: AppErrorTheme = primaryAppErrorTheme(),
  onClick: () -> Unit
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Title and subtitle are resolved with stringText(), but the button text is passed as it is.
    Text(
      text = state.title.stringText(),
      color = theme.colors.title,
      textAlign = TextAlign.Center,
      style = localTypography.title
    )

    DividerSpacer()

    Text(
      text = state.subtitle.stringText(),
      color = theme.colors.subtitle,
      textAlign = TextAlign.Center,
      style = localTypography.body
    )

    // Only the gap before the button uses the theme's content spacing; the gap between the texts
    // comes from DividerSpacer.
    Spacer(modifier = Modifier.height(localDimens.contentSpacing))

    // The only place onClick is used, so tapping the button is the error view's one action.
    AppButtonSmall(
      text = state.button.text,
      onClick = onClick,
      theme = theme.buttonTheme
    )
  }
}
