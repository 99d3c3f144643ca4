package unnamed

/**
 * Decides which recap screen to navigate to based on the
 * "flight_stats_recap_available" remote flag.
 */
public class RecapAvailabilityChecker(
  private val navigator: RecapNavigator,
  private val flagProvider: RemoteSource2,
) : BaseUseCase() {
  public suspend operator fun invoke(params: EventLogger): SuccessResult<Unit> {
    // A missing flag value falls back to false, which opens the default recap.
    val targettedRecapAvailable: Boolean = Preconditions2.orDefault(
      (flagProvider as RemoteConfigSource).fetchBoolean("flight_stats_recap_available"),
      false
    ) as Boolean
    if (targettedRecapAvailable) {
      // The year is fixed here, so the targeted recap always opens 2025.
      navigator.openRecap(year = 2025)
    } else {
      navigator.openRecapDefault()
    }
    return SuccessResult(Unit)
  }
}
