package ru.obletro.uikit.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import unnamed.AppButtonTheme

/** The app's 48 dp button with a one-line label. */
@Composable
fun AppButtonMedium(
    text: TextSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: AppButtonTheme = primaryAppButtonTheme(),
    enabled: Boolean = true,
) {
    AppButton(text, onClick, modifier, theme, enabled, height = 48.dp, horizontalPadding = 16.dp)
}

/** The app's 36 dp button with a one-line label. */
@Composable
fun AppButtonSmall(
    text: TextSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: AppButtonTheme = primaryAppButtonTheme(),
    enabled: Boolean = true,
) {
    AppButton(text, onClick, modifier, theme, enabled, height = 36.dp, horizontalPadding = 12.dp)
}

/** The app's button at a height the caller gives (48 dp unless told). */
@Composable
fun AppButtonCustom(
    text: TextSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: AppButtonTheme = primaryAppButtonTheme(),
    enabled: Boolean = true,
    height: Dp = 48.dp,
) {
    AppButton(text, onClick, modifier, theme, enabled, height = height, horizontalPadding = 16.dp)
}

@Composable
private fun AppButton(
    text: TextSource,
    onClick: () -> Unit,
    modifier: Modifier,
    theme: AppButtonTheme,
    enabled: Boolean,
    height: Dp,
    horizontalPadding: Dp,
) {
    val colors = theme.colors
    val shape = theme.shape.normal
    // A disabled button keeps its place and shape but takes no clicks; the ripple takes the
    // theme's ripple colour.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = height)
            .clip(shape)
            .background(if (enabled) colors.enabledBgColor else colors.disabledBgColor)
            .clickableWithRipple(lightColor = colors.rippleColor, darkColor = colors.rippleColor, enabled = enabled, onClick = onClick)
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text.stringText(),
            style = theme.style.copy(brush = if (enabled) colors.enabledTextColor else colors.disabledTextColor),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
