/*
 * Immutable onboarding page model that gets value equality and copy from being a data class; the
 * action button is optional.
 */
package unnamed

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class AppUseCase(
    val title: StringResource,
    val subtitle: StringResource,
    val action: AppButtonState?,
    val isSkipVisible: Boolean,
    val items: List<Any?>
) : OnboardingPage
