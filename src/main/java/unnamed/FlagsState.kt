package unnamed

import androidx.compose.runtime.Stable

/**
 * The visited countries' flags that the widget draws: the country codes to show and the total count,
 * which can be larger than the list (the rest is shown as +N).
 */
@Stable
data class FlagsState(
    val total: Int,
    val countryCodes: List<String>,
)
