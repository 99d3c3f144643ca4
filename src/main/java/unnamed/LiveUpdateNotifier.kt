/*
 * Builds and posts one live flight notification from a FlightUpdate, shaped by the carrier's
 * current FlightEvent. updateNotification uses NotificationFactory as a receiver to pick a title,
 * text, header time and progress style for each event subtype, and sets the small icon from
 * StatusBadges. It then adds the large icon, the content intent, a delete intent for landed
 * flights, at most one action for a priority event, and the alert flags. Finally it posts under a
 * fixed tag and an id taken from the update. It returns false without posting when the status has
 * no badge or is Scheduled.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import androidx.core.graphics.drawable.IconCompat
import com.norraren.android.R
import java.time.ZonedDateTime

/**
 * Holds the collaborators for building and posting notifications. The scope is a plain constructor
 * parameter, not a property, so the init block is the only place it is used.
 */
class LiveUpdateNotifier(
    scope: ServiceScope,
    val context: Context,
    val notificationFactory: NotificationFactory,
    val bitmapLoader: BitmapLoader,
    val intentFactory: IntentFactory
) {

    /**
     * Looked up once at construction. If getSystemService returns null, the non-null cast throws
     * here rather than when a notification is posted.
     */
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    init {
        // Runs during construction, so it happens before any updateNotification call on this
        // instance.
        scope.init()
    }

    /**
     * Returns true only after notify has been called, and false when nothing is posted. The alert
     * flag controls both only-alert-once and ongoing. With alert=true the update may sound again
     * and the user can swipe it away. With alert=false it updates silently and stays pinned.
     * Because it is a suspend function, callers must be in a coroutine.
     */
    suspend fun updateNotification(flightUpdate: FlightUpdate, alert: Boolean): Boolean {
        // Read once and reused for the branch choice, the large icon, the delete intent, the
        // action and the log line. The when below is used as an expression and has no else branch.
        // Every FlightEvent subtype therefore needs a branch, and a new subtype will not compile
        // until one is added.
        val status = flightUpdate.carrier.status()
        // Inside with, names such as seatFormatter, timeFormats, strings, buildChannelNotification
        // and formatGate resolve against the factory. The block's value is the builder. with is
        // inline, so a return false inside it leaves updateNotification itself.
        val builder = with(notificationFactory) {
            // This single instant is passed to every ProgressCalculator call. The allow checks
            // further down read the clock again on their own.
            val now = ZonedDateTime.now()
            // For DEPARTURE, an empty seat list gives null, so the title has no seat part. ARRIVAL
            // and FOLLOWING format the list even when it is empty.
            val seatText = when (flightUpdate.kind) {
                FlightUpdateKind.DEPARTURE -> flightUpdate.seats
                    .takeIf { it.isNotEmpty() }?.let { seatFormatter.format(it) }

                FlightUpdateKind.ARRIVAL,
                FlightUpdateKind.FOLLOWING -> seatFormatter.format(flightUpdate.seats)
            }
            // One title formatter is shared by every branch. Each branch passes its own status
            // phrase through freezeMessage.
            val titleFormatter = NotificationTitle(seatFormatter.strings, flightUpdate.displayName, seatText, 2)

            // The badge supplies the small icon that is applied to whichever builder the when
            // produces.
            val checkInBadge = StatusBadges.of(status)
            if (checkInBadge == null) {
                // Exits before any builder is created or posted, so a status without a badge
                // leaves any earlier notification as it was.
                return false
            } else {
                // Each branch yields a builder, except Scheduled, which returns false. The small
                // icon is applied afterwards to the resulting builder, so branches must not rely
                // on setting it themselves.
                when (status) {
                    is FlightEvent.Cancelled -> {
                        // The actual arrival time wins over the scheduled one. If both are null,
                        // timeText is null and an empty string is passed as the header time.
                        val arrivalTime = flightUpdate.arrival.actualTime ?: flightUpdate.arrival.scheduledTime
                        val timeText = arrivalTime?.let { timeFormats.timeFormatter.format(it) }

                        buildChannelNotification(timeText ?: "").apply {
                            // Auto-cancel is turned off for this end state, as it is in the
                            // Unknown, Diverted and Landed branches.
                            setAutoCancel(false)
                            setContentTitle(
                                titleFormatter.freezeMessage(
                                    strings.getString(R.string.common_flight_status_cancelled)
                                )
                            )
                            // The icon is built from a resource with the badge builder's context,
                            // not this class's context.
                            val icon = IconCompat.createWithResource(
                                checkInBadgeBuilder.context,
                                R.drawable.ic_svg_notification_cancelled
                            )
                            // The bar for this end state carries no progress. A single segment of
                            // length 100 fills it in one fixed color, and the tracker icon sits at
                            // position 0.
                            setStyle(
                                ImageStyle().apply {
                                    // Progress styling is disabled, so the segment color is shown
                                    // as set and not as advancing progress.
                                    disableProgressStyling()
                                    setTrackerIcon(icon)
                                    setProgress(0)
                                    setSegments(
                                        listOf(
                                            ProgressSegment(100).apply {
                                                // parseColor runs on every update and throws
                                                // IllegalArgumentException if the string is not a
                                                // valid color.
                                                setColor(Color.parseColor("#8A8A8E"))
                                            }
                                        )
                                    )
                                }
                            )
                        }
                    }

                    is FlightEvent.Unknown -> {
                        // Same layout as the Cancelled branch. Only the title string and the
                        // tracker icon differ.
                        val arrivalTime = flightUpdate.arrival.actualTime ?: flightUpdate.arrival.scheduledTime
                        val timeText = arrivalTime?.let { timeFormats.timeFormatter.format(it) }

                        buildChannelNotification(timeText ?: "").apply {
                            setAutoCancel(false)
                            setContentTitle(
                                titleFormatter.freezeMessage(
                                    strings.getString(R.string.common_unknown)
                                )
                            )
                            val icon = IconCompat.createWithResource(
                                checkInBadgeBuilder.context,
                                R.drawable.ic_svg_notification_unknown
                            )
                            setStyle(
                                ImageStyle().apply {
                                    disableProgressStyling()
                                    setTrackerIcon(icon)
                                    setProgress(0)
                                    setSegments(
                                        listOf(
                                            ProgressSegment(100).apply {
                                                setColor(Color.parseColor("#8A8A8E"))
                                            }
                                        )
                                    )
                                }
                            )
                        }
                    }

                    is FlightEvent.Diverted -> {
                        // divertedTo may be null. The title then uses noValueText() in place of
                        // the airport name.
                        val divertedTo = status.divertedTo
                        val arrivalTime = flightUpdate.arrival.actualTime ?: flightUpdate.arrival.scheduledTime
                        val timeText = arrivalTime?.let { timeFormats.timeFormatter.format(it) }

                        buildChannelNotification(timeText ?: "").apply {
                            setAutoCancel(false)
                            // Falls back at either null step: a missing diversion target or a
                            // missing airport.
                            val airportName = divertedTo?.airport?.name ?: noValueText()
                            setContentTitle(
                                titleFormatter.freezeMessage(
                                    strings.getString(R.string.common_diverted_to_arg, airportName)
                                )
                            )
                            // The tint matches the segment color below, so the icon and the bar
                            // read as one color.
                            val icon = checkInBadgeBuilder.tintedIcons.create(
                                R.drawable.ic_svg_diverted,
                                Color.parseColor("#8B5CF6")
                            )
                            // Unlike Cancelled and Unknown, the icon is placed with setEndIcon
                            // rather than as the tracker, and the bar still shows zero progress.
                            setStyle(
                                ImageStyle().apply {
                                    disableProgressStyling()
                                    setEndIcon(icon)
                                    setProgress(0)
                                    setSegments(
                                        listOf(
                                            ProgressSegment(100).apply {
                                                setColor(Color.parseColor("#8B5CF6"))
                                            }
                                        )
                                    )
                                }
                            )
                        }
                    }

                    is FlightEvent.CheckIn -> buildChannelNotification(
                        timeFormats.timeFormatter.format(status.endTime)
                    ).apply {
                        // For check-in, the terminal comes from the departure terminal field.
                        val terminal = TerminalFormatter.format(flightUpdate.departure.terminal)
                        val checkInDesk = status.checkInDesk
                        val startTime = status.startTime
                        val endTime = status.endTime
                        // Progress through the check-in window is measured at the shared now.
                        val progress = ProgressCalculator.checkInProgress(status, now)
                        val carrier = flightUpdate.carrier
                        // True while check-in has not opened yet. For example, with a start of
                        // 10:30, at 10:00 this is true and the text counts toward the start. At
                        // 10:45 it is false and the text shows "until" the end time.
                        val allow = startTime.isAfter(ZonedDateTime.now())

                        // The header time passed to buildChannelNotification is the check-in end
                        // time in both cases.
                        setContentTitle(titleFormatter.freezeMessage(strings.getString(R.string.common_check_in)))

                        // Joins three values: the timing phrase, the formatted terminal, and the
                        // desk. The desk falls back to noValueText() when it is null.
                        setContentText(
                            strings.getString(
                                R.string.common_three_values_with_dot,
                                if (allow)
                                    timeFormats.durationFormatter.formatDuration(
                                        startTime,
                                        TimeDescription.LessThanMinute
                                    )
                                else
                                    strings.getString(
                                        R.string.common_until_arg,
                                        timeFormats.timeFormatter.format(endTime)
                                    ),
                                formatTerminal(terminal),
                                strings.getString(
                                    R.string.common_check_in_desk_arg,
                                    checkInDesk ?: noValueText()
                                )
                            )
                        )

                        // Before opening, a default segmented style is shown with no carrier
                        // graphic. Once open, the seat graphic shows the computed progress in a
                        // fixed color.
                        val bitmap = if (allow) {
                            checkInBadgeBuilder.segmentedStyle(ProgressSegments.defaults())
                        } else {
                            buildSeatGraphic(
                                carrier = carrier,
                                patternKey = "check-in",
                                progress = progress,
                                progressColor = Color.parseColor("#4F6AFF"),
                                mono = R.drawable.ic_svg_notification_check_in_filled
                            )
                        }
                        // Both branches of the if must produce a value that setStyle accepts.
                        setStyle(bitmap)
                    }

                    is FlightEvent.Boarding -> {
                        // Here the value formatted into terminal is the departure gate, and it is
                        // later passed to formatGate.
                        val terminal = TerminalFormatter.format(flightUpdate.departure.gate)
                        var startTime = status.startTime
                        var endTime = status.endTime
                        // The real times, when present, replace the planned ones for the
                        // countdown, the text and the header time. The progress calculation still
                        // receives the whole status.
                        val realStartTime = status.realStartTime
                        val realEndTime = status.realEndTime
                        val progress = ProgressCalculator.boardingProgress(status, now)
                        // formatSeat may return null. That decides between the two-value and
                        // three-value texts below.
                        val gate = formatSeat(flightUpdate)
                        val carrier = flightUpdate.carrier

                        if (realStartTime != null) {
                            startTime = realStartTime
                        }
                        if (realEndTime != null) {
                            endTime = realEndTime
                        }

                        // Uses the possibly replaced start time. If a real start time exists and
                        // has passed, the text switches to "until" the end time.
                        val allow = startTime.isAfter(ZonedDateTime.now())

                        val contentText = if (allow)
                            timeFormats.durationFormatter.formatDuration(
                                startTime,
                                TimeDescription.LessThanMinute
                            )
                        else
                            strings.getString(
                                R.string.common_until_arg,
                                timeFormats.timeFormatter.format(endTime)
                            )
                        val gateText = formatGate(terminal)

                        // Without the formatSeat value, only the timing phrase and the gate are
                        // joined.
                        val text = if (gate == null) {
                            strings.getString(
                                R.string.common_two_values_with_dot,
                                contentText,
                                gateText
                            )
                        } else {
                            strings.getString(
                                R.string.common_three_values_with_dot,
                                contentText,
                                gateText,
                                gate
                            )
                        }

                        // The header shows the end time, which is the real end time when one is
                        // known.
                        buildChannelNotification(
                            timeFormats.timeFormatter.format(endTime)
                        ).apply {
                            setContentTitle(titleFormatter.freezeMessage(strings.getString(R.string.common_boarding)))
                            setContentText(text)
                            setStyle(
                                buildSeatGraphic(
                                    carrier = carrier,
                                    patternKey = "boarding",
                                    progress = progress,
                                    progressColor = Color.parseColor("#4F6AFF"),
                                    mono = R.drawable.ic_svg_notification_boarding_filled
                                )
                            )
                        }
                    }

                    is FlightEvent.Departure -> {
                        // As in Boarding, the departure gate is what gets formatted here and
                        // passed to formatGate.
                        val terminal = TerminalFormatter.format(flightUpdate.departure.gate)
                        var endTime = status.endTime
                        val startTime = status.startTime
                        val isOverdue = status.isOverdue
                        val progress = ProgressCalculator.departureProgress(status, now)
                        val gate = formatSeat(flightUpdate)
                        val carrier = flightUpdate.carrier

                        // startTime is nullable. When present it replaces endTime, so the shown
                        // time and header are the start time, otherwise the end time.
                        if (startTime != null) {
                            endTime = startTime
                        }

                        // formatOverdueTime receives the chosen time together with the overdue
                        // flag from the status.
                        val time = formatOverdueTime(endTime, isOverdue)
                        val gateText = formatGate(terminal)

                        // The text uses the same two-value or three-value choice as Boarding,
                        // based on the formatSeat result.
                        val text = if (gate == null) {
                            strings.getString(
                                R.string.common_two_values_with_dot,
                                time,
                                gateText
                            )
                        } else {
                            strings.getString(
                                R.string.common_three_values_with_dot,
                                time,
                                gateText,
                                gate
                            )
                        }

                        buildChannelNotification(
                            timeFormats.timeFormatter.format(endTime)
                        ).apply {
                            setContentTitle(titleFormatter.freezeMessage(strings.getString(R.string.common_gate_departure)))
                            setContentText(text)
                            setStyle(
                                buildSeatGraphic(
                                    carrier = carrier,
                                    patternKey = "departure",
                                    progress = progress,
                                    progressColor = Color.parseColor("#4F6AFF"),
                                    mono = R.drawable.ic_svg_notification_gate_departure_filled
                                )
                            )
                        }
                    }

                    // Scheduled flights get no live update.
                    is FlightEvent.Scheduled -> return false

                    is FlightEvent.Landed -> {
                        // For landing, the terminal comes from the arrival terminal, and the
                        // baggage belt comes from the update.
                        val terminal = TerminalFormatter.format(flightUpdate.arrival.terminal)
                        val baggageBelt = flightUpdate.baggageBelt
                        val scheduledTime = status.time
                        val factTime = status.realTime

                        // The delay compares the scheduled time with the real time. The result
                        // picks the title suffix and the color used for the icon and the bar.
                        val delay = DelayResolver.resolve(timeFormats, scheduledTime, factTime)
                        val timeFormatter = timeFormats.timeFormatter
                        // The real time is preferred, and the scheduled time is used when it is
                        // missing. The same choice is repeated inside the title.
                        val estimateTime = factTime ?: scheduledTime
                        val arrivalTimeText = timeFormatter.format(
                            estimateTime
                        )

                        buildChannelNotification(
                            arrivalTimeText
                        ).apply {
                            // The title is the arrived phrase, a space, the time, and a delay
                            // phrase in parentheses, all passed through freezeMessage.
                            setContentTitle(titleFormatter.freezeMessage(buildString {
                                append(strings.getString(R.string.common_flight_status_arrived))
                                append(" ")
                                append(timeFormatter.format(factTime ?: scheduledTime))
                                append(" (")

                                // Used as a statement, so a delay type not listed adds nothing
                                // between the parentheses. OnTime and NoDelay share the on-time
                                // text.
                                when (delay) {
                                    is LateDelay -> {
                                        append(
                                            strings.getString(
                                                R.string.common_flight_late_time,
                                                delay.amount()
                                            )
                                        )
                                    }

                                    is EarlyDelay -> {
                                        append(
                                            strings.getString(
                                                R.string.common_flight_early_time,
                                                delay.amount()
                                            )
                                        )
                                    }

                                    is OnTime, is NoDelay -> {
                                        append(strings.getString(R.string.common_flight_on_time))
                                    }
                                }

                                append(")")
                            }))
                            setAutoCancel(false)
                            // Joins the formatted terminal with the baggage belt. The belt falls
                            // back to noValueText() when it is null.
                            setContentText(
                                strings.getString(
                                    R.string.common_two_values_with_dot,
                                    formatTerminal(terminal),
                                    strings.getString(
                                        R.string.common_baggage_arg,
                                        baggageBelt ?: noValueText()
                                    )
                                )
                            )
                            // One color drives both the tinted landed icon and the single full
                            // segment. The bar shows zero progress with the icon at the end.
                            val delayColor = DelayColors.colorOf(delay)
                            val icon = checkInBadgeBuilder.tintedIcons.create(
                                R.drawable.ic_svg_notification_landed,
                                delayColor
                            )
                            setStyle(
                                ImageStyle().apply {
                                    disableProgressStyling()
                                    setEndIcon(icon)
                                    setProgress(0)
                                    setSegments(
                                        listOf(
                                            ProgressSegment(100).apply {
                                                setColor(delayColor)
                                            }
                                        )
                                    )
                                }
                            )
                        }
                    }

                    is FlightEvent.EnRoute -> {
                        // En route uses the arrival terminal, while the times come from the
                        // departure side of the status.
                        val terminal = TerminalFormatter.format(flightUpdate.arrival.terminal)
                        val departureTime = status.departureTime
                        val realDepartureTime = status.realDepartureTime
                        val isOverdue = status.isOverdue
                        val progress = ProgressCalculator.enRouteProgress(status, now)
                        val carrier = flightUpdate.carrier

                        // The real departure time is preferred and the planned one is the
                        // fallback. This value feeds both the text and the header time.
                        val actualDepartureTime = (realDepartureTime ?: departureTime)
                        // The delay compares the planned departure with the real one. Its color
                        // becomes the progress color, in place of the fixed color used in the
                        // departure-side branches.
                        val delay = DelayResolver.resolve(timeFormats, departureTime, realDepartureTime)
                        val exposeTime = formatOverdueTime(actualDepartureTime, isOverdue)
                        val text = strings.getString(
                            R.string.common_two_values_with_dot,
                            exposeTime,
                            formatTerminal(terminal)
                        )
                        val progressColor = DelayColors.colorOf(delay)

                        buildChannelNotification(
                            timeFormats.timeFormatter.format(actualDepartureTime)
                        ).apply {
                            setContentTitle(
                                titleFormatter.freezeMessage(
                                    strings.getString(
                                        R.string.common_flight_aircraft_landing
                                    )
                                )
                            )
                            setContentText(text)

                            setStyle(
                                buildSeatGraphic(
                                    carrier = carrier,
                                    patternKey = "en-route",
                                    progress = progress,
                                    progressColor = progressColor,
                                    mono = R.drawable.ic_svg_notification_enroute_filled
                                )
                            )
                        }
                    }

                    is FlightEvent.TakeOff -> {
                        // endTime is replaced by the real start time when one exists, so the text
                        // and header show that time.
                        var endTime = status.endTime
                        val realStartTime = status.realStartTime
                        val isOverdue = status.isOverdue
                        val progress = ProgressCalculator.takeOffProgress(status, now)
                        val carrier = flightUpdate.carrier

                        if (realStartTime != null) {
                            endTime = realStartTime
                        }

                        // Only the overdue-aware time is shown as text. This branch adds no
                        // terminal or gate.
                        val text = formatOverdueTime(endTime, isOverdue)

                        buildChannelNotification(
                            timeFormats.timeFormatter.format(endTime)
                        ).apply {
                            setContentTitle(titleFormatter.freezeMessage(strings.getString(R.string.common_flight_aircraft_take_off)))
                            setContentText(text)
                            setStyle(
                                buildSeatGraphic(
                                    carrier = carrier,
                                    patternKey = "takeoff",
                                    progress = progress,
                                    progressColor = Color.parseColor("#4F6AFF"),
                                    mono = R.drawable.ic_svg_notification_take_off_filled
                                )
                            )
                        }
                    }

                    is FlightEvent.GateArrival -> {
                        // Here the gate is read from the status itself, not from the flight
                        // update's departure data.
                        val terminal = TerminalFormatter.format(status.gate)
                        val startTime = status.startTime
                        val endTime = status.endTime
                        val isOverdue = status.isOverdue
                        val progress = ProgressCalculator.gateArrivalProgress(status, now)
                        val carrier = flightUpdate.carrier

                        // endTime is treated as the actual arrival and startTime as the planned
                        // one. The shown time falls back to startTime when endTime is null.
                        val actualArrivalTime = endTime ?: startTime
                        // The delay between the planned and actual gate arrival sets the progress
                        // color, as in EnRoute.
                        val delay = DelayResolver.resolve(timeFormats, startTime, endTime)
                        val exposeTime = formatOverdueTime(actualArrivalTime, isOverdue)
                        val text = strings.getString(
                            R.string.common_two_values_with_dot,
                            exposeTime,
                            formatGate(terminal)
                        )
                        val progressColor = DelayColors.colorOf(delay)

                        buildChannelNotification(
                            timeFormats.timeFormatter.format(actualArrivalTime)
                        ).apply {
                            setContentTitle(
                                titleFormatter.freezeMessage(
                                    strings.getString(
                                        R.string.common_gate_arrival
                                    )
                                )
                            )
                            setContentText(text)

                            setStyle(
                                buildSeatGraphic(
                                    carrier = carrier,
                                    patternKey = "gate-arrival",
                                    progress = progress,
                                    progressColor = progressColor,
                                    mono = R.drawable.ic_svg_notification_gate_arrival_filled
                                )
                            )
                        }
                    }
                }.apply { setSmallIcon(checkInBadge.iconRes) }
            }
        }

        // The converted id, together with the fixed tag used in notify, identifies the
        // notification. Posting again with the same pair replaces the earlier one rather than
        // adding a second.
        val notificationId = flightUpdate.id.toInt()
        // The logo may be null, and then no large icon is set.
        val logo = bitmapLoader.load(flightUpdate, status)

        if (logo != null) builder.setLargeIcon(logo)

        // Requires the injected IntentFactory to be a DefaultIntentFactory. Any other
        // implementation makes this cast throw ClassCastException.
        val intents = intentFactory as DefaultIntentFactory
        // The content intent is built from the flight id and alarm id, so a tap leads back to this
        // flight.
        val contentIntent = intents.buildIntent(
            context,
            flightUpdate.id,
            flightUpdate.alarmId
        )

        builder.setContentIntent(contentIntent)

        // Only a landed notification gets a delete intent. For every other status, dismissing it
        // is not reported through this builder.
        if (status is FlightEvent.Landed) {
            val deleteIntent = FlightUiHelper.createLandedDismissIntent(
                context,
                flightUpdate.id
            )

            builder.setDeleteIntent(deleteIntent)
        }

        // Only the first priority event among the carrier's events is considered. Later priority
        // events never get an action.
        val pendingEvent = flightUpdate.carrier.events
            .firstOrNull { it.isPriority() }

        if (pendingEvent != null) {
            // A null phase label means no action button is added, even for a priority event.
            val label = pendingEvent.getPhaseLabel()
            if (label != null) {
                // Boarding gets the boarding icon. Every other priority event gets the check-in
                // icon.
                val iconRes = if (pendingEvent is FlightEvent.Boarding) {
                    R.drawable.ic_svg_notification_boarding_filled
                } else {
                    R.drawable.ic_svg_notification_check_in_filled
                }
                // A skippable update always shows the skip label, whatever the event type.
                // Otherwise the label follows the same boarding versus check-in split as the icon.
                val labelRes = if (flightUpdate.isSkippable()) {
                    R.string.timeline_skip_action
                } else if (pendingEvent is FlightEvent.Boarding) {
                    R.string.timeline_on_board_action
                } else {
                    R.string.timeline_checked_in_action
                }
                // label1 is the button's visible text. The phase label is what goes into the
                // action intent.
                val label1 = context.getString(labelRes)
                val action = intents.buildActionIntent(
                    context,
                    flightUpdate.id,
                    flightUpdate.alarmId,
                    label
                )

                // At most one action is added per call.
                builder.addAction(iconRes, action, label1)
            }
        }

        builder.setShowWhen()
        // alert=true lets this update alert again and makes it dismissible. alert=false keeps
        // repeat updates silent and the notification ongoing.
        builder.setOnlyAlertOnce(!alert)
        builder.setOngoing(!alert)
        // Everything is set before build, so nothing changed on the builder afterwards reaches the
        // posted notification.
        val notification = builder.build()

        // Logs the id, the status label and the alert flag for each notification that is about to
        // be posted.
        AppLogger.log(
            "LiveUpdateNotificationBuilder. notificationId=$notificationId, status=${status.getStatusLabel()}, alert=$alert"
        )

        // Posts under the fixed tag and the id from the update.
        notificationManager.notify(
            "FlightLiveUpdate",
            notificationId,
            notification
        )

        // Only reached after notify has been called, so true means a notification was posted.
        return true
    }
}
