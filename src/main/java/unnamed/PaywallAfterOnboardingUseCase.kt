/*
 * Returns the paywall identifier to show after onboarding, or null while onboarding is not
 * completed, by combining a stored flag with a remote value.
 */
package unnamed

class PaywallAfterOnboardingUseCase(
  private val remoteSource: RemoteSource2,
  private val onboardingState: EntitlementFetcher,
) : UseCase<ConcreteRequest<*, Boolean>, CallResult<String?>>  {

  override suspend fun execute(request: ConcreteRequest<*, Boolean>): CallResult<String?> =
    fetchPaywallAfterOnboarding()

  internal suspend fun fetchPaywallAfterOnboarding(): CallResult<String?> {
    val isOnboardingCompleted = onboardingState.readFlag(false)

    val paywall = remoteSource.fetch("paywall_after_onboarding")

    // For example completed false with value "x" yields null, while completed true yields "x"
    // unchanged.
    val selectPaywall = { completed: Boolean, value: String? -> value.takeIf { completed } }

    return runInScope {
      combineResults(isOnboardingCompleted, paywall, selectPaywall)
    }
  }
}
