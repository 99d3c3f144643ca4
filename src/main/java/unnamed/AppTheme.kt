package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.AppColors
import ru.obletro.uikit.theme.impl.AppDimens
import ru.obletro.uikit.theme.impl.AppShapes
import ru.obletro.uikit.theme.impl.AppTypography
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

/**
 * The app's theme as the screens read it (AppTheme.dimens.screenPadding, AppTheme.typography
 * .bodyStyle...): the values that the theme provides where it is read; AppTheme { } provides them.
 */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = localColors

    val dimens: AppDimens
        @Composable @ReadOnlyComposable get() = localDimens

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = localTypography

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = localShapes

    /** A screen's background colour. */
    @Composable @ReadOnlyComposable fun background(): Color = localColors.background.primary

    /** AppTheme { ... } around a preview: the app's theme (ru.obletro.uikit.theme.impl.AppTheme). */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        ru.obletro.uikit.theme.impl.AppTheme(content = content)
    }
}
