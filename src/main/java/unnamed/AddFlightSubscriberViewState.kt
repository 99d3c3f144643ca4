/*
 * Immutable screen state for adding a flight subscriber: toolbar, explanatory text, current
 * country and phone codes, phone input text and hint, and the action button.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

@Stable
data class AddFlightSubscriberViewState(
    val toolbar: ToolbarState,
    val text: TextSource.ResourceIdSource,
    val currentCountryCode: String,
    val currentPhoneCode: String,
    val inputText: TextSource.StringSource,
    val inputHint: TextSource.ResourceIdSource,
    val action: ButtonState,
) : ViewState {
    override val loadingState: LoadingState = LoadingState.IdleLoadingState
}
