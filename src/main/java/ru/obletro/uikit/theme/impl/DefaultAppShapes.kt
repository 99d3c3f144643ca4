package ru.obletro.uikit.theme.impl

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The app's shapes, under the names the screens read them by.
@Immutable
class AppShapes(
    val badge: Shape = RoundedCornerShape(50),
    val badgeShape: Shape = RoundedCornerShape(50),
    val bannerShape: Shape = RoundedCornerShape(16.dp),
    val borderShape: Shape = RoundedCornerShape(16.dp),
    val bottomSheet: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    val button: Shape = RoundedCornerShape(50),
    val buttonShape: Shape = RoundedCornerShape(50),
    val buttonShapes: Shape = RoundedCornerShape(50),
    val card: Shape = RoundedCornerShape(16.dp),
    val cardShape: Shape = RoundedCornerShape(16.dp),
    val chip: Shape = RoundedCornerShape(50),
    val clickableShape: Shape = RoundedCornerShape(50),
    val container: Shape = RoundedCornerShape(16.dp),
    val corners: Shape = RoundedCornerShape(8.dp),
    val dialogShape: Shape = RoundedCornerShape(28.dp),
    val extraLarge: Shape = RoundedCornerShape(28.dp),
    val field: Shape = RoundedCornerShape(12.dp),
    val iconShape: Shape = CircleShape,
    val imageShape: Shape = RoundedCornerShape(8.dp),
    val input: Shape = RoundedCornerShape(12.dp),
    val inputShape: Shape = RoundedCornerShape(12.dp),
    val label: Shape = RoundedCornerShape(50),
    val labelShape: Shape = RoundedCornerShape(50),
    val large: Shape = RoundedCornerShape(16.dp),
    val line: Shape = RectangleShape,
    val logo: Shape = CircleShape,
    val medium: Shape = RoundedCornerShape(12.dp),
    val mediumShape: Shape = RoundedCornerShape(12.dp),
    val pill: Shape = RoundedCornerShape(50),
    val placeholder: Shape = RoundedCornerShape(8.dp),
    val small: Shape = RoundedCornerShape(8.dp),
    val tag: Shape = RoundedCornerShape(50),
    val tagShape: Shape = RoundedCornerShape(50),
    val textField: Shape = RoundedCornerShape(12.dp),
    val tooltip: Shape = RoundedCornerShape(8.dp),
)

val LocalShapes = staticCompositionLocalOf { AppShapes() }

val localShapes: AppShapes
    @Composable @ReadOnlyComposable get() = LocalShapes.current
