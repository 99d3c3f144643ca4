package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Manages the application review prompts based on user flight interactions.
 *
 * The manager handles:
 * 1. Soft prompt display based on user interactions
 * 2. A prompt scheduled after a user's first flight
 * 3. Remote config flags and timeouts for the prompts
 */
internal class AppReviewManager(
  private val scope: CoroutineScope,
  private val reviewStorage: AppReviewPreferences,
  private val flightRepository: FlightRepository,
  private val remoteConfig: RemoteConfigProvider,
  private val analytics: AnalyticsProvider,
  private val logger: Logger,
) {
  /**
   * Events queued here are handled one at a time, in arrival order, by the consumer started in
   * init.
   */
  private val channel = Channel<FlightEvent>(Channel.BUFFERED)

  private var flightJob: Job? = null

  /**
   * Job of the scheduled first flight prompt.
   */
  private var promptJob: Job? = null

  init {
    // Runs for the lifetime of scope and passes each queued event to sendPromptEvent, which
    // rechecks the prompt rules.
    scope.launch {
      channel.consumeEach { event ->
        sendPromptEvent(event)
      }
    }
  }

  /**
   * Checks if the soft review prompt should be shown based on time and constraints.
   *
   * @return True if the soft prompt should be displayed, false otherwise
   */
  suspend fun canShowSoftPrompt(): Boolean {
    // With no stored record, a default AppReviewDTO is used.
    val review = reviewStorage.firstOrNull() ?: AppReviewDTO()
    logger.i("AppReviewManager. canShowSoftPrompt: $review")

    // Don't show if the user already agreed to rate the app
    if (review.userAgreed) return false

    // Check if the time since the last prompt display has exceeded the minimum timeout
    val lastTimestamp = review.lastTimestamp
    // -1 means the prompt was never shown, so the first prompt skips the timeout.
    if (lastTimestamp == -1L) return true

    // Minimum delay between prompts, configured in seconds
    val timeoutSeconds = (remoteConfig as RemoteConfigRepository).getInt(REVIEW_SOFT_PROMPT_TIMEOUT).getOrDefault(0)
    // A missing config value gives 0 seconds, which lets any elapsed time pass. For example, 3600
    // seconds becomes 3,600,000 ms.
    val timelapse = TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong())
    val difference = System.currentTimeMillis() - lastTimestamp
    logger.i("AppReviewManager. last time difference: $difference")

    // A difference exactly equal to the timeout allows the prompt. A clock earlier than
    // lastTimestamp gives a negative difference, which blocks it.
    return difference >= timelapse
  }

  /**
   * Schedules the first flight prompt when it is enabled in the remote config.
   * A previously scheduled prompt is cancelled.
   */
  suspend fun scheduleFirstFlightPrompt() {
    val enabled = (remoteConfig as RemoteConfigRepository).getBoolean(REVIEW_AFTER_FIRST_FLIGHT).getOrDefault(false)
    if (!enabled) return

    // Keeps at most one delayed prompt pending, so scheduling again restarts the delay.
    promptJob?.cancel()
    promptJob = null
    promptJob = scope.launch { delayedFlightEvent() }
  }

  /**
   * Handles the event of a user opening a flight.
   * Checks the flight status and storage records, then determines if a prompt should be displayed.
   *
   * @param flightStatus The current status of the flight
   * @param flightId The unique identifier of the flight
   */
  suspend fun handleFlightOpened(flightStatus: FlightStatus, flightId: Long) {
    when (flightStatus) {
      is FlightStatus.Pending,
      is FlightStatus.InProgress,
        -> {
        // Track pending/in-progress flight
        flightRepository.dataStore.updateData { it.copy(values = it.values + flightId) }
        // Each open in this state appends the id again, so duplicates can build up. The lookup
        // below only needs contains.
        logger.i("AppReviewManager. handleFlightOpened: added flightId=$flightId to storage")

        scheduleFirstFlightPrompt()
      }

      is FlightStatus.Landed,
      is FlightStatus.Diverted,
      is FlightStatus.Cancelled,
      is FlightStatus.Ended,
        -> {
        // A missing stored record is treated as an empty list.
        val storedFlights = flightRepository.firstOrNull()

        val flightIds = storedFlights?.values ?: emptyList()

        // Only flights stored while pending or in progress lead to an immediate soft prompt when
        // they end.
        if (flightIds.contains(flightId)) {
          logger.i("AppReviewManager. handleFlightOpened: flightId=$flightId found in storage, showing soft prompt")
          // Runs in the caller's coroutine rather than through the channel.
          sendPromptEvent(FlightEvent.FlightTerminated)
        } else {
          logger.i("AppReviewManager. handleFlightOpened: flightId=$flightId not found in storage")
          // Not in storage, still schedule a prompt
          scheduleFirstFlightPrompt()
        }
      }
    }
  }

  /**
   * Marks the app review as shown by the user.
   * Call this after the user has interacted with the review prompt.
   * Updates the storage to track user engagement.
   */
  suspend fun markAppReviewShown() = reviewStorage.dataStore.updateData { it.copy(userAgreed = true) }.let {
    logger.i("AppReviewManager. markAppReviewShown: userAgreed set to true")
  }

  /**
   * Sends a BI event for a flight event.
   *
   * @param event The flight event that occurred
   */
  suspend fun sendPromptEvent(event: FlightEvent) {
    // Skip when the soft prompt can't be shown
    if (!canShowSoftPrompt()) return

    // The when is an expression, so it must cover every FlightEvent. An event is tracked only if
    // canShowSoftPrompt allowed it.
    analytics.events.track(
      AnalyticsMessage(
        when (event) {
          FlightEvent.FlightStatsOpened -> AnalyticsPayload(AnalyticsEvent.FlightStatsOpened)
          FlightEvent.FlightTerminated -> AnalyticsPayload(AnalyticsEvent.FlightTerminated)
          FlightEvent.QuickScanFlightAdded -> AnalyticsPayload(AnalyticsEvent.QuickScanFlightAdded)
          FlightEvent.TravelDocViewed -> AnalyticsPayload(AnalyticsEvent.TravelDocViewed)
          FlightEvent.TripCreated -> AnalyticsPayload(AnalyticsEvent.TripCreated)
          FlightEvent.FirstFlightView -> AnalyticsPayload(AnalyticsEvent.FirstFlightView)
        },
      ),
    )
  }

  companion object {
    /**
     * Remote config keys. The timeout value is read in seconds.
     */
    private const val REVIEW_AFTER_FIRST_FLIGHT = "rating_after_first_flight"
    private const val REVIEW_SOFT_PROMPT_TIMEOUT = "rating_soft_prompt_timeout"
  }
}
