package ru.obletro.byair.core_ui_adaptive

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/** How content is laid out in the window: [Base] caps its width, [Fallback] lets it fill the window. */
enum class WindowSize { Base, Fallback }

/** The window's layout class, the widest that content gets in it, and the kind of device. */
@Immutable
data class AdaptiveSizes(
    val windowSize: WindowSize,
    val maxWidth: Dp,
    val deviceType: DeviceType,
) {
    enum class DeviceType { Phone, Tablet }
}
