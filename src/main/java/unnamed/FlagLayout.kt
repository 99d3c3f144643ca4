package unnamed

import androidx.compose.runtime.Immutable

/**
 * How a row of country flags fits its width: the gap between flags in px ([gap], negative when
 * they overlap), how many flags are drawn and how many are counted in the "+N" badge.
 */
@Immutable
data class FlagLayout(
    val gap: Float,
    val visibleCount: Int,
    val hiddenCount: Int,
)
