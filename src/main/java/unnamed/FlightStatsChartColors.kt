package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

// The colours of the full stats flights card: its chart and the badges under it.

@Composable @ReadOnlyComposable fun chartColor(): Color = localColors.chart.primary

/** The fill of the chart's dots, inside their chart-coloured ring. */
val dotColor: Color = Color.White

@Composable @ReadOnlyComposable fun badgeTitleColor(): Color = localColors.text.primary

@Composable @ReadOnlyComposable fun badgeDescriptionColor(): Color = localColors.text.secondary

@Composable @ReadOnlyComposable fun badgeBackgroundColor(): Color = localColors.fills.surface

/** The badge's icon is an emoji, drawn in its own colours. */
val badgeIconColor: Color = Color.Unspecified

/** The last stop of the season badge's gradient when no season leads. */
val equalSeasonEndColor: Color = Color(0xFF00F5D4)
