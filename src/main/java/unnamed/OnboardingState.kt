package unnamed

import ru.obletro.uikit.TextSource

/**
 * The onboarding carousel's state (OnboardingVm's; OnboardingContent reads it as its content): the
 * pages and the button under them.
 */
class OnboardingState(
    val pages: List<OnboardingPageItem>,
    val buttonAction: ButtonState,
) : ViewState {
    val pageCount: Int get() = pages.size
}

/** What the onboarding store tells its view model. */
sealed interface OnboardingEvent {
    data object NextClick : OnboardingEvent
    data object CloseClick : OnboardingEvent
}

/** The onboarding's pages, in the order the carousel shows them. */
class OnboardingStateBuilder {
    @Suppress("UNCHECKED_CAST")
    fun buildPages(): List<OnboardingPageItem> = OnboardingPages.onboardingPages() as List<OnboardingPageItem>
}

/** The onboarding content's preview: the builder's pages under the done button. */
class OnboardingContentPreviewProvider : androidx.compose.ui.tooling.preview.PreviewParameterProvider<OnboardingState> {
    override val values: Sequence<OnboardingState> = sequenceOf(
        OnboardingState(
            OnboardingStateBuilder().buildPages(),
            ButtonState(TextSource.ResourceIdSource(ru.obletro.byair.R.string.ra_onboarding_done)),
        ),
    )
}
