package unnamed

/**
 * An onboarding page. action may be null, and items may hold null elements.
 */
data class AppUseCase(
    val title: StringResource,
    val subtitle: StringResource,
    val action: AppButtonState?,
    val isSkipVisible: Boolean,
    val items: List<Any?>
) : OnboardingPage
