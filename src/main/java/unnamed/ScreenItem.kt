/*
 * Models the items of a Compose screen as immutable data classes marked stable: resource-text
 * rows, a balance string, spacers and rewards.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

/**
 * Sealed, so a when over ScreenItem can cover these six subtypes without an else branch.
 */
@Stable
sealed interface ScreenItem {
    @Stable
    data class Title(val text: TextSource.ResourceIdSource) : ScreenItem

    @Stable
    data class Footer(val text: TextSource.ResourceIdSource) : ScreenItem

    @Stable
    data class Balance(val balance: TextSource.StringSource) : ScreenItem

    @Stable
    data class Spacer(val spaceDp: Int) : ScreenItem

    @Stable
    data class Warning(val text: TextSource.ResourceIdSource) : ScreenItem

    /**
     * Equality compares all six fields, including available.
     */
    @Stable
    data class Reward(
        val id: Int,
        val iconRes: Int,
        val text: TextSource.StringSource,
        val description: TextSource.ResourceIdSource,
        val price: TextSource.StringSource,
        val available: Boolean,
    ) : ScreenItem
}
