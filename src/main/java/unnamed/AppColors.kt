package unnamed

import androidx.compose.ui.graphics.Color

/** Fixed colours that do not change with the theme. */
object AppColors {
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)
    val Transparent = Color(0x00000000)
    @get:JvmName("getTransparentColor")
    val transparent = Color(0x00000000)
    val Attention = Color(0xFFF59E0B)
    val Success = Color(0xFF34A853)
    val InputSurface = Color(0xFFF2F2F7)
    val accent = Color(0xFF2F6FED)
    val surface = Color(0xFFFFFFFF)
    val text = Color(0xFF1C1C1E)
    val textPrimary = Color(0xFF1C1C1E)
    val textSecondary = Color(0xFF8E8E93)
    val textTertiary = Color(0xFFAEAEB2)
    val textContrast = Color(0xFFFFFFFF)
    val textColor = Color(0xFF1C1C1E)
    val iconTint = Color(0xFF5A6470)
    val darkBackground = Color(0xFF1C1C1E)
    val lightBackground = Color(0xFFF2F2F7)
    val darkGrey = Color(0xFF48484A)
    val lightGrey = Color(0xFFD1D1D6)
    val selectedBorder = Color(0xFF2F6FED)
    val switchBorder = Color(0xFFC7C7CC)
    val planGradientEnd = Color(0xFF7B4DFF)
    val routeColor = Color(0xFF2F6FED)
    val routeBorderColor = Color(0xFFFFFFFF)
    val remainingRouteColor = Color(0xFF8E8E93)
}
