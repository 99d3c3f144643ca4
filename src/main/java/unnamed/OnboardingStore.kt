package unnamed

import ru.obletro.byair.R
import ru.obletro.byair.features.onboarding.data.OnboardingViewOutEvent
import ru.obletro.byair.features.onboarding.store.commands.OnboardingStoreCommand
import ru.obletro.uikit.TextSource

/**
 * The onboarding carousel's store (OnboardingVm's): it starts from the state builder's pages under
 * the done button and runs no commands.
 */
class OnboardingStore(
    stateBuilder: OnboardingStateBuilder,
) : MviFeature<OnboardingState, OnboardingViewOutEvent, OnboardingEvent> by Store(
    OnboardingState(
        pages = stateBuilder.buildPages(),
        buttonAction = ButtonState(text = TextSource.ResourceIdSource(R.string.ra_onboarding_done)),
    ),
    emptyList<OnboardingStoreCommand>(),
    emptyList(),
    OnboardingReducer(),
)

/**
 * The carousel's button is its done button (ra_onboarding_done): a tap closes the onboarding. A
 * page change changes nothing.
 */
internal class OnboardingReducer : BaseReducer<OnboardingState, OnboardingViewOutEvent, OnboardingStoreCommand, OnboardingEvent>() {
    override fun ReducerScope.handleEvent(event: OnboardingViewOutEvent) {
        when (event) {
            is OnboardingViewOutEvent.PageChanged -> Unit
            is OnboardingViewOutEvent.ClickActionButton -> send(OnboardingEvent.CloseClick)
        }
    }
}
