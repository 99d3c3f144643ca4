package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.localColors

/** The delays sheet's gaps between its rows, as modifiers of a Spacer. */
val Modifier.HorizontalSpacer: Modifier get() = this.height(16.dp)

val Modifier.ColumnSpacer: Modifier get() = this.height(24.dp)

val Modifier.ItemSpacer: Modifier get() = this.height(12.dp)

val Modifier.SpacerMedium: Modifier get() = this.height(8.dp)

/** The breakdown's rows: on time, delayed, cancelled. */
val BreakdownFirstColor: Color
    @Composable @ReadOnlyComposable get() = localColors.brand.positive

val BreakdownSecondColor: Color
    @Composable @ReadOnlyComposable get() = localColors.fills.warning

val BreakdownThirdColor: Color
    @Composable @ReadOnlyComposable get() = localColors.fills.danger
