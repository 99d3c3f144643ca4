/*
 * Handles an ObserveUserSignedUp action by wrapping the settings repository's signed-up flow in a
 * SignedUpFlow.
 */
package unnamed

class RegionViewModel(private val userSignedUpChangedListener: SettingsRepository) :
    BaseUseCase<RegionAction.ObserveUserSignedUp, SignedUpFlow>(RegionAction.ObserveUserSignedUp::class) {

    override suspend fun transform(input: RegionAction.ObserveUserSignedUp): SignedUpFlow {
        // Nothing from the input is read here.
        return SignedUpFlow(userSignedUpChangedListener.signedUpFlow)
    }
}
