package unnamed

/**
 * The rate-app store's news, as RateAppVm handles them.
 */
sealed interface RateAppEffect {

    class Close : RateAppEffect

    class OpenStore : RateAppEffect

    /** An error for the view model's base to show. */
    class BaseEffect(val effect: Throwable) : RateAppEffect

    class ShowAlert : RateAppEffect
}
