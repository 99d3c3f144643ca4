package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The paywall v3 screen's gaps, colours and shapes, as its content calls them.

/** A paywall row's gap of [spaceDp] dp. */
@Composable
fun PaywallSpacer(spaceDp: Int, modifier: Modifier = Modifier) {
    Spacer(modifier.height(spaceDp.dp))
}

/** The gap between two blocks of a paywall row, such as the pro tag and the title. */
@Composable
fun BlockSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.smallSpacing))
}

/** The gap between two lines of text. */
@Composable
fun TextSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.textSpacing))
}

/** The gap under the buy button. */
@Composable
fun ButtonSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.buttonSpacing))
}

/** The gap between a feature's icon and its text. */
@Composable
fun BenefitIconSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.iconSpacing))
}

/** The gap between the offer's clock and its countdown. */
@Composable
fun TimerIconSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.iconTextSpacing))
}

/** The gap between a placeholder's title and its description. */
@Composable
fun DescriptionSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.textSpacing))
}

/** A feature row's padding. */
@Composable
fun Modifier.benefitStyle(): Modifier =
    padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.smallSpacing)

/** A plan card's shape. */
@Composable
fun Modifier.planStyle(): Modifier = clip(localShapes.container)

/** The tint of the paywall's icons. */
object IconTintProvider {
    @Composable @ReadOnlyComposable fun color(): Color = iconTintColor()
}

/** The text on a plan's badge strip, over the plan's gradient. */
object PlanBadgeColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.text.onAccent
}
