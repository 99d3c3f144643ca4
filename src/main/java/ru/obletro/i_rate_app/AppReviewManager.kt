/*
 * Decides when to show a rate-the-app soft prompt. The non-suspending on… methods post events into
 * a buffered channel, and one coroutine started in init drains it in order through onNewEvent.
 * Whether a prompt may be shown depends on the stored review record (agreed flag and last prompt
 * time) and a remote timeout. Flight ids opened while scheduled or en route are saved, so a later
 * terminal status for the same flight can trigger the prompt. Two delayed jobs show a prompt after
 * five seconds unless the matching close event cancels them first.
 */
package ru.obletro.i_rate_app

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest.From
import ru.obletro.i_rate_app.repository.AppReviewDTO
import ru.obletro.i_rate_app.repository.AppReviewOpenedFlightsStorage
import ru.obletro.i_rate_app.repository.AppReviewStorage

import unnamed.AppLogger
import unnamed.RemoteConfigProvider
import unnamed.getOrDefault
import unnamed.loadNotNull as read

class AppReviewManager(
    private val scope: CoroutineScope,
    private val storage: AppReviewStorage,
    private val openedFlightsStorage: AppReviewOpenedFlightsStorage,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val showRateAppSoftPromptRequest: ShowRateAppSoftPromptRequest,
    private val logger: AppLogger
) {

    sealed interface Event {
        class FlightOpened(val status: AirportFlightStatus, val flightId: Long) : Event
        class SoftPromptShown : Event
        class FlightsMergedToTrip : Event
        class FlightsAddedViaQuickScan(val addedCount: Int) : Event
        class TravelDocOpened : Event
        class FlightStatsClosed : Event
        class FlightStatsOpened(val flightsCount: Int) : Event
        class FirstFlightViewClosed : Event
        class AppReviewShown : Event
    }

    private companion object {
        const val SoftPromptDelayMs = 5000L
    }

    private var firstFlightViewJob: Job? = null
    private var flightStatsJob: Job? = null

    /**
     * Callers never suspend because trySend is used. If the buffer is full, the send fails and
     * that event is not queued.
     */
    private val eventsChannel = Channel<Event>(capacity = Channel.BUFFERED)

    init {
        // This collector lives as long as the scope. It handles one event at a time, so storage
        // updates from different events never interleave.
        scope.launch {
            eventsChannel
                .receiveAsFlow()
                .collect { event ->
                    onNewEvent(event)
                }
        }
    }

    fun onFlightOpened(status: AirportFlightStatus, flightId: Long) {
        eventsChannel.trySend(Event.FlightOpened(status, flightId))
    }

    fun onSoftPromptShown() {
        eventsChannel.trySend(Event.SoftPromptShown())
    }

    fun onFlightsMergedToTrip() {
        eventsChannel.trySend(Event.FlightsMergedToTrip())
    }

    fun onFlightsAddedViaQuickScan(addedCount: Int) {
        eventsChannel.trySend(Event.FlightsAddedViaQuickScan(addedCount))
    }

    fun onTravelDocOpened() {
        eventsChannel.trySend(Event.TravelDocOpened())
    }

    fun onFlightStatsClosed() {
        eventsChannel.trySend(Event.FlightStatsClosed())
    }

    fun onFlightStatsOpened(flightsCount: Int) {
        eventsChannel.trySend(Event.FlightStatsOpened(flightsCount))
    }

    fun onFirstFlightViewClosed() {
        eventsChannel.trySend(Event.FirstFlightViewClosed())
    }

    fun onAppReviewShown() {
        eventsChannel.trySend(Event.AppReviewShown())
    }

    suspend fun onNewEvent(event: Event) {
        logger.log("AppReviewManager. new event: $event")

        when (event) {
            is Event.FlightOpened -> {
                handleFlightOpened(event.status, event.flightId)
            }

            is Event.SoftPromptShown -> {
                // Stamping the time starts the cooldown that canShowSoftPrompt later compares
                // against the remote timeout.
                storage.update {
                    it.copy(lastTimestamp = System.currentTimeMillis())
                }
            }

            is Event.FlightsMergedToTrip -> {
                showSoftPromptIfEligible(From.TripCreated)
            }

            is Event.FlightsAddedViaQuickScan -> {
                // A quick scan that added zero flights does not prompt. Any nonzero count does.
                if (event.addedCount != 0) {
                    showSoftPromptIfEligible(From.QuickScanFlightAdded)
                }
            }

            is Event.TravelDocOpened -> {
                showSoftPromptIfEligible(From.TravelDocViewed)
            }

            is Event.FlightStatsClosed -> {
                stopFlightStatsJob()
            }

            is Event.FlightStatsOpened -> {
                // The delayed prompt needs at least ten flights: 9 does nothing, 10 starts the
                // job.
                if (event.flightsCount >= 10) {
                    startFlightStatsJob()
                }
            }

            is Event.FirstFlightViewClosed -> {
                stopFirstFlightViewJob()
            }

            is Event.AppReviewShown -> {
                markAppReviewShown()
            }
        }
    }

    private suspend fun handleFirstFlightView() {
        val showOnFirstFlight = remoteConfigProvider.getBoolean(
            "rating_after_first_flight"
        ).getOrDefault(false)

        // With the remote flag missing or false, no delayed job is started and any pending one is
        // left alone.
        if (!showOnFirstFlight) return

        // Cancelling first keeps at most one pending first-view prompt, so opening flights quickly
        // restarts the five-second wait.
        stopFirstFlightViewJob()

        // The job is launched in the scope and not awaited. A FirstFlightViewClosed event within
        // five seconds cancels it before the prompt check runs.
        firstFlightViewJob = scope.launch {
            delay(SoftPromptDelayMs)
            showSoftPromptIfEligible(From.FirstFlightView)
        }
    }

    private suspend fun handleFlightOpened(status: AirportFlightStatus, flightId: Long) {
        when (status) {
            is AirportFlightStatus.Scheduled,
            is AirportFlightStatus.EnRoute -> {
                // Recording the id lets a later Landed, Cancelled, Diverted or Unknown open of the
                // same flight count as a flight followed to its end.
                openedFlightsStorage.update {
                    it.copy(flightIds = it.flightIds + flightId)
                }
                logger.log("AppReviewManager. handleFlightOpened: added flightId=$flightId to storage")
                handleFirstFlightView()
            }

            is AirportFlightStatus.Landed,
            is AirportFlightStatus.Cancelled,
            is AirportFlightStatus.Diverted,
            is AirportFlightStatus.Unknown -> {
                val storedDto = openedFlightsStorage.read()
                // A missing record and an unknown id are handled the same way: both fall back to
                // the first-flight-view path.
                if (storedDto?.flightIds?.contains(flightId) == true) {
                    logger.log("AppReviewManager. handleFlightOpened: flightId=$flightId found in storage, showing soft prompt")
                    showSoftPromptIfEligible(From.FlightTerminated)
                } else {
                    logger.log("AppReviewManager. handleFlightOpened: flightId=$flightId not found in storage")
                    handleFirstFlightView()
                }
            }
        }
    }

    private suspend fun canShowSoftPrompt(): Boolean {
        // Returns true when the user has not already agreed and the cooldown has elapsed. With a
        // 3600-second timeout, the limit is 3,600,000 ms, so a prompt shown 1,000,000 ms ago
        // blocks a new one.
        val dto = storage.read() ?: AppReviewDTO()
        logger.log("AppReviewManager. canShowSoftPrompt: $dto")

        if (dto.userAgreed) return false

        // A lastTimestamp of -1 is taken to mean no prompt has been recorded, so the remote
        // timeout is not read at all.
        if (dto.lastTimestamp == -1L) {
            return true
        }

        // The remote timeout is given in seconds
        val timeoutSec = remoteConfigProvider.getInt(
            "rating_soft_prompt_timeout"
        ).getOrDefault(0).toLong()

        val delta = System.currentTimeMillis() - dto.lastTimestamp
        logger.log("AppReviewManager. last time difference: $delta")
        return delta >= TimeUnit.SECONDS.toMillis(timeoutSec)
    }

    private suspend fun showSoftPromptIfEligible(openedFrom: From) {
        if (canShowSoftPrompt()) {
            // The source passed here tells the prompt request which event led to it.
            showRateAppSoftPromptRequest.invoke(openedFrom)
        }
    }

    private fun startFlightStatsJob() {
        // Cancelling an earlier stats job before launching means reopening stats restarts the
        // five-second wait.
        stopFlightStatsJob()
        flightStatsJob = scope.launch {
            delay(SoftPromptDelayMs)
            showSoftPromptIfEligible(From.FlightStatsOpened)
        }
    }

    private fun stopFirstFlightViewJob() {
        firstFlightViewJob?.cancel()
        // Clearing the field after cancel makes a second stop call do nothing.
        firstFlightViewJob = null
    }

    private fun stopFlightStatsJob() {
        flightStatsJob?.cancel()
        flightStatsJob = null
    }

    private suspend fun markAppReviewShown() {
        storage.update {
            // Once set, this flag makes canShowSoftPrompt return false for every later event.
            it.copy(userAgreed = true)
        }
        logger.log("AppReviewManager. markAppReviewShown: userAgreed set to true")
    }
}
