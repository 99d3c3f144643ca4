package ru.obletro.uikit.theme.impl

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.unit.dp

// The app's shapes, under the names the screens read them by.
@Immutable
class AppShapes(
    val badge: CornerBasedShape = RoundedCornerShape(50),
    val badgeShape: CornerBasedShape = RoundedCornerShape(50),
    val bannerShape: CornerBasedShape = RoundedCornerShape(16.dp),
    val borderShape: CornerBasedShape = RoundedCornerShape(16.dp),
    val bottomSheet: CornerBasedShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    val button: CornerBasedShape = RoundedCornerShape(50),
    val buttonShape: CornerBasedShape = RoundedCornerShape(50),
    val buttonShapes: CornerBasedShape = RoundedCornerShape(50),
    val card: CornerBasedShape = RoundedCornerShape(16.dp),
    val cardShape: CornerBasedShape = RoundedCornerShape(16.dp),
    val chip: CornerBasedShape = RoundedCornerShape(50),
    val clickableShape: CornerBasedShape = RoundedCornerShape(50),
    val container: CornerBasedShape = RoundedCornerShape(16.dp),
    val corners: CornerBasedShape = RoundedCornerShape(8.dp),
    val dialogShape: CornerBasedShape = RoundedCornerShape(28.dp),
    val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
    val field: CornerBasedShape = RoundedCornerShape(12.dp),
    val iconShape: CornerBasedShape = CircleShape,
    val imageShape: CornerBasedShape = RoundedCornerShape(8.dp),
    val input: CornerBasedShape = RoundedCornerShape(12.dp),
    val inputShape: CornerBasedShape = RoundedCornerShape(12.dp),
    val label: CornerBasedShape = RoundedCornerShape(50),
    val labelShape: CornerBasedShape = RoundedCornerShape(50),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val line: CornerBasedShape = RoundedCornerShape(0.dp),
    val logo: CornerBasedShape = CircleShape,
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val mediumShape: CornerBasedShape = RoundedCornerShape(12.dp),
    val pill: CornerBasedShape = RoundedCornerShape(50),
    val placeholder: CornerBasedShape = RoundedCornerShape(8.dp),
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val tag: CornerBasedShape = RoundedCornerShape(50),
    val tagShape: CornerBasedShape = RoundedCornerShape(50),
    val textField: CornerBasedShape = RoundedCornerShape(12.dp),
    val tooltip: CornerBasedShape = RoundedCornerShape(8.dp),
)

val LocalShapes = staticCompositionLocalOf { AppShapes() }

val localShapes: AppShapes
    @Composable @ReadOnlyComposable get() = LocalShapes.current
