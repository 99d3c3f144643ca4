/*
 * Adds one flight as an event to the phone calendar chosen for export, or updates the event if it
 * is already there, and can then sync that calendar. invoke runs the steps in order: it checks
 * eligibility, skips flights whose event the user deleted, gets the export calendar, looks for an
 * existing event and then updates or inserts it. It uses two keys to find its own events: a tag
 * placed at the end of the description and the UID_2445 column. CalendarExportRepository holds the
 * shared state, a map from flight id to the inserted event id plus a set of suppressed flights.
 * Deletion is detected only when a mapping exists and the provider lookup finds no event.
 */
package ru.obletro.i_calendars.use_case

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import java.util.concurrent.CancellationException
import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.flights.FlightDetailsCodeShareOperatorInfo
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarExportRequest
import ru.obletro.i_calendars.feature_request.GetExportCalendarInfoRequest
import ru.obletro.i_calendars.repository.export.CalendarExportRepository
import unnamed.AppLogger
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.flatMap
import unnamed.getOrDefault
import unnamed.unit

/**
 * The result is RequestResult<Unit>; most stop conditions (not eligible, suppressed, deleted by
 * the user, provider write error) return success, so callers cannot tell an added event from a
 * skipped one.
 */
class AddFlightToUserCalendarUseCase(
    private val context: Context,
    private val getExportCalendarRequest: GetExportCalendarInfoRequest,
    private val syncUserPhoneCalendarsUseCase: SyncUserPhoneCalendarsUseCase,
    private val checkIfUserEligibleForCalendarExportRequest: CheckIfUserEligibleForCalendarExportRequest,
    private val logger: AppLogger,
    private val buildFlightShareTextUseCase: BuildFlightShareTextUseCase,
    private val calendarExportRepository: CalendarExportRepository
) : ApiUseCase<AddFlightToUserCalendarUseCase.Params, RequestResult<Unit>>() {

    /**
     * Holds the flight fields needed for the event, built either from FlightDetailsInfo or from
     * UserFlightInfo; id and codeshareId together form the event's identity.
     */
    class Flight(
        val flightIata: String,
        val airlineName: String,
        val date: LocalDate,
        val departure: Part,
        val arrival: Part,
        val id: Long,
        val codeshareId: Long?
    ) {
        /**
         * One end of the flight; scheduledTime carries its own zone, and buildEventValues turns it
         * into an absolute instant.
         */
        class Part(
            val scheduledTime: ZonedDateTime,
            val terminal: String?,
            val airportName: String,
            val airportCityName: String,
            val airportCountryName: String,
            val airportIataCode: String,
        )

        companion object {

            /**
             * A null city name becomes an empty string, so the location text still has its
             * separators, for example "Airport, , Country"; codeshareId is the operator's id, or
             * null when there is no operator.
             */
            fun fromFlightDetails(info: FlightDetailsInfo) = Flight(
                flightIata = info.flightIata,
                airlineName = info.airline.name,
                date = info.date,
                departure = Part(
                    scheduledTime = info.departure.scheduledTime,
                    terminal = info.departure.terminal,
                    airportName = info.departure.airport.info.name,
                    airportCityName = info.departure.airport.info.cityName.orEmpty(),
                    airportCountryName = info.departure.airport.info.countryName,
                    airportIataCode = info.departure.airport.info.iataCode,
                ),
                arrival = Part(
                    scheduledTime = info.arrival.scheduledTime,
                    terminal = info.arrival.terminal,
                    airportName = info.arrival.airport.info.name,
                    airportCityName = info.arrival.airport.info.cityName.orEmpty(),
                    airportCountryName = info.arrival.airport.info.countryName,
                    airportIataCode = info.arrival.airport.info.iataCode,
                ),
                id = info.id,
                codeshareId = info.operatorInfo?.id
            )

            /**
             * Fills the same fields as fromFlightDetails but reads UserFlightInfo, so both sources
             * give equal tags and UIDs for the same id and operator.
             */
            fun fromUserFlight(info: UserFlightInfo) = Flight(
                flightIata = info.flightIata,
                airlineName = info.airlineName,
                date = info.date,
                departure = Part(
                    scheduledTime = info.departureInfo.scheduleTime,
                    terminal = info.departureInfo.terminal,
                    airportName = info.departureInfo.airport.name,
                    airportCityName = info.departureInfo.airport.cityName.orEmpty(),
                    airportCountryName = info.departureInfo.airport.countryName,
                    airportIataCode = info.departureInfo.airport.iataCode,
                ),
                arrival = Part(
                    scheduledTime = info.arrivalInfo.scheduleTime,
                    terminal = info.arrivalInfo.terminal,
                    airportName = info.arrivalInfo.airport.name,
                    airportCityName = info.arrivalInfo.airport.cityName.orEmpty(),
                    airportCountryName = info.arrivalInfo.airport.countryName,
                    airportIataCode = info.arrivalInfo.airport.iataCode,
                ),
                id = info.id,
                codeshareId = info.operator?.id
            )
        }
    }

    companion object {
        /**
         * The prefix and suffix wrap the flight key inside the description, for example
         * "[[byair:42]]", and findExistingEventId searches for that exact text.
         */
        private const val DESCRIPTION_TAG_PREFIX = "[[byair:"
        private const val DESCRIPTION_TAG_SUFFIX = "]]"

        /**
         * Only the Mine ownership passes; every other FlightOwnership value returns false.
         */
        fun isOwnershipEligible(type: FlightDetailsInfo.FlightOwnership) =
            type == FlightDetailsInfo.FlightOwnership.Mine
    }

    /**
     * shouldSyncCalendar defaults to true; with false the event is still written, but the calendar
     * sync step returns unit without being called.
     */
    class Params(
        val info: Flight,
        val shouldSyncCalendar: Boolean = true
    )

    /**
     * Eligibility and suppression are checked before any calendar access, so skipped flights never
     * touch the content provider.
     */
    override suspend fun invoke(input: Params): RequestResult<Unit> {
        /**
         * A failed eligibility request counts as not eligible, because getOrDefault turns the
         * failure into false.
         */
        val eligible = checkIfUserEligibleForCalendarExportRequest()
            .getOrDefault(false)

        if (!eligible) {
            logger.log("AddFlightToUserCalendarUseCase cant add")
            return RequestResult.unit()
        }

        // рейсы, событие которых пользователь удалил, больше не добавляем
        val flightId = input.info.id
        /**
         * Suppression is keyed by the flight id alone, so every codeshare variant of that flight
         * is skipped as well.
         */
        if (calendarExportRepository.isFlightSuppressed(flightId)) {
            logger.log("AddFlightToUserCalendarUseCase suppressed. flightId=$flightId")
            return RequestResult.unit()
        }

        /**
         * The two flatMap steps run in order: a Failure from the calendar request or from
         * addFlightToCalendar skips the sync, and the calendar info passed to the sync is the one
         * addFlightToCalendar returns.
         */
        return getExportCalendarRequest()
            .flatMap { calendarInfo ->
                addFlightToCalendar(
                    calendarInfo = calendarInfo,
                    flightInfo = input.info
                )
            }
            .flatMap { calendarInfo ->
                syncCalendarIfNeeded(
                    input = input,
                    calendarInfo = calendarInfo
                )
            }
    }

    /**
     * The sync receives the calendar's id, account name and account type, all taken from the same
     * ExportCalendarInfo that was used for the write.
     */
    private suspend fun syncCalendarIfNeeded(
        input: Params,
        calendarInfo: ExportCalendarInfo
    ): RequestResult<Unit> {
        return if (input.shouldSyncCalendar) {
            syncUserPhoneCalendarsUseCase(
                SyncUserPhoneCalendarsUseCase.Params(
                    calendarId = calendarInfo.id,
                    calendarAccount = calendarInfo.accountName,
                    calendarAccountType = calendarInfo.accountType
                )
            )
        } else {
            RequestResult.unit()
        }
    }

    /**
     * Returns the calendar info on success so invoke can pass it on to syncCalendarIfNeeded.
     */
    private suspend fun addFlightToCalendar(
        calendarInfo: ExportCalendarInfo?,
        flightInfo: Flight,
    ): RequestResult<ExportCalendarInfo> {
        // A null calendar info means no calendar is selected; this is the only Failure this method
        // creates itself, and it stops the sync.
        if (calendarInfo == null) {
            logger.log("AddFlightToUserCalendarUseCase no calendar added")
            return RequestResult.Failure(IllegalStateException("no selected calendar"))
        }

        // A failed lookup returns Failure here, so a provider error neither suppresses the flight
        // nor inserts a second event.
        val existingEventResult = findExistingEventId(flightInfo)
        // The error is copied into a new Failure so that the return type becomes
        // RequestResult<ExportCalendarInfo>.
        if (existingEventResult is RequestResult.Failure) {
            return RequestResult.Failure(existingEventResult.error)
        }
        // Failure was handled above, so this reads the success value, which is null when neither
        // lookup found an event.
        val existingEventId = existingEventResult.getOrDefault(null)

        logger.log(
            "AddFlightToUserCalendarUseCase. current calendar id=${calendarInfo.id}, " +
                    "existingEventId=$existingEventId, iata=${flightInfo.flightIata}"
        )

        // если событие не найдено (null), но у нас есть маппинг -> значит событие удалили
        if (existingEventId == null) {
            // A stored event id for this flight means an event was created earlier; since the
            // lookup no longer finds it, the flight is marked as suppressed and nothing new is
            // inserted.
            val insertedId = calendarExportRepository.getInsertedEventId(flightInfo.id)
            if (insertedId != null) {
                logger.log("AddFlightToUserCalendarUseCase. event was deleted by user. suppressing flightId=${flightInfo.id}")
                // From now on the check in invoke stops every later call for this flight id.
                calendarExportRepository.suppressFlight(flightInfo.id)
                return RequestResult.Success(calendarInfo)
            }
        }

        // Provider errors from the insert or update are logged and swallowed, so the method still
        // returns Success and the sync still runs.
        runCatching {
            upsertCalendarEvent(flightInfo, calendarInfo, existingEventId)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            logger.log("AddFlightToUserCalendarUseCase insert error=$throwable")
        }

        return RequestResult.Success(calendarInfo)
    }

    /**
     * The order of steps is: build the values, update by id if an event exists, insert again if
     * the update hits no row, and record the mapping after each successful write.
     */
    private suspend fun upsertCalendarEvent(
        flightInfo: Flight,
        calendarInfo: ExportCalendarInfo,
        existingEventId: Long?
    ) {
        val resolver = context.contentResolver

        val title = buildTitle(flightInfo)
        val uniqueId = buildUniqueFlightId(flightInfo)
        val tag = buildDescriptionTag(flightInfo)
        // The tag goes after a blank line at the end of the description; findExistingEventId
        // matches it with LIKE, so the tag must stay in the stored text.
        val description = buildDescription(flightInfo) + "\n\n" + tag

        val values = buildEventValues(
            flightInfo = flightInfo,
            calendarInfo = calendarInfo,
            title = title,
            description = description,
            uniqueId = uniqueId
        )

        // No event was found, so a new row is inserted and its id is mapped to the flight.
        if (existingEventId == null) {
            insertEvent(resolver, values, flightInfo.id, uniqueId, tag)
            return
        }

        val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingEventId)
        // The update rewrites every field, including CALENDAR_ID, so the found event moves to the
        // current export calendar.
        val rowsUpdated = resolver.update(eventUri, values, null, null)

        // Zero rows means the event id no longer matches a row, for example after it was removed
        // between the lookup and the update, so a new event is inserted with the same values.
        if (rowsUpdated == 0) {
            logger.log(
                "AddFlightToUserCalendarUseCase update failed (0 rows), re-inserting. uniqueId=$uniqueId, eventId=$existingEventId"
            )
            insertEvent(resolver, values, flightInfo.id, uniqueId, tag, isReinsert = true)
            return
        }

        // гарантируем, что маппинг актуален
        calendarExportRepository.saveInsertedEvent(flightInfo.id, existingEventId)

        // On the update path, saveInsertedEvent above has just mapped the flight to
        // existingEventId, which may have been found by tag or by UID rather than through an
        // earlier insert.
        logger.log("AddFlightToUserCalendarUseCase update ok. uniqueId=$uniqueId, rowsUpdated=$rowsUpdated")
    }

    /**
     * The flight mapping is written only when the provider returns a row URI; with a null URI the
     * log line still reports success.
     */
    private suspend fun insertEvent(
        contentResolver: android.content.ContentResolver,
        values: ContentValues,
        flightId: Long,
        uniqueId: String,
        descriptionTag: String,
        isReinsert: Boolean = false
    ) {
        val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        // ContentUris.parseId reads the trailing id segment of the returned URI, for example 17
        // from .../events/17.
        val insertedEventId = uri?.let { ContentUris.parseId(it) }

        if (insertedEventId != null) {
            calendarExportRepository.saveInsertedEvent(flightId, insertedEventId)
        }

        val actionText = if (isReinsert) "re-insert ok" else "insert ok"
        logger.log("AddFlightToUserCalendarUseCase $actionText. uniqueId=$uniqueId, uri=$uri, tag=$descriptionTag")
    }

    /**
     * Returns Success(null) when nothing matches and Failure when a query throws; cancellation is
     * rethrown rather than being wrapped.
     */
    private fun findExistingEventId(flightInfo: Flight): RequestResult<Long?> {
        val result: RequestResult<Long?> = try {
            val descriptionTag = buildDescriptionTag(flightInfo)
            val uniqueId = buildUniqueFlightId(flightInfo)

            logger.log("AddFlightToUserCalendarUseCase. findExistingEventId tag=$descriptionTag, uniqueId=$uniqueId")

            val resolver = context.contentResolver
            val contentUri = CalendarContract.Events.CONTENT_URI

            // 1) пытаемся найти по description LIKE %tag%
            val descSelection = "${CalendarContract.Events.DESCRIPTION} LIKE ?"
            // With id 42 and codeshareId 7 the argument is "%[[byair:42-cs7]]%", which matches any
            // description that contains the tag.
            val descArgs = arrayOf("%$descriptionTag%")

            // The query filters only by description and not by calendar id, and it uses the first
            // row of the cursor when several rows match.
            val foundByDesc = resolver.query(
                contentUri,
                arrayOf(CalendarContract.Events._ID, CalendarContract.Events.DESCRIPTION),
                descSelection,
                descArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idIndex = cursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                    val existingId = cursor.getLong(idIndex)

                    val descIndex = cursor.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION)
                    val existingDesc = cursor.getString(descIndex)

                    logger.log("AddFlightToUserCalendarUseCase. findExistingEventId foundByDesc eventId=$existingId, desc=$existingDesc")

                    existingId
                } else {
                    null
                }
            }

            // 2) fallback по uid2445 = uniqueId
            val uidSelection = "${CalendarContract.Events.UID_2445} = ?"
            val uidArgs = arrayOf(uniqueId)

            // The UID query runs only when the description search found nothing, so an event whose
            // tag was edited out can still be found by its UID_2445.
            val foundId = foundByDesc ?: resolver.query(
                contentUri,
                arrayOf(CalendarContract.Events._ID),
                uidSelection,
                uidArgs,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idIndex = cursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                    val existingId = cursor.getLong(idIndex)

                    logger.log("AddFlightToUserCalendarUseCase. findExistingEventId foundByUid eventId=$existingId")
                    existingId
                } else {
                    null
                }
            }

            // 3) если ничего не нашли — null
            RequestResult.Success(foundId)
        } catch (e: CancellationException) {
            // Without this rethrow the catch below would turn coroutine cancellation into an
            // ordinary Failure result.
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }

        // Logging only; the result is returned unchanged.
        when (result) {
            is RequestResult.Success -> {
                logger.log("AddFlightToUserCalendarUseCase. findExistingEventId ok. existing event id=${result.value}")
            }

            is RequestResult.Failure -> {
                logger.log("AddFlightToUserCalendarUseCase. findExistingEventId error=${result.error}")
            }
        }
        return result
    }

    /**
     * Builds the full set of columns used for both insert and update, so an update overwrites
     * every field listed here.
     */
    private fun buildEventValues(
        flightInfo: Flight,
        calendarInfo: ExportCalendarInfo,
        title: String,
        description: String,
        uniqueId: String
    ): ContentValues {
        val values = ContentValues()

        // Нормализуем всё в UTC
        val zoneUtc = ZoneId.of("UTC")
        // Changing the zone keeps the same instant, so the epoch millis do not change; 10:00+03:00
        // and 07:00Z give the same DTSTART.
        val departureUtc = flightInfo.departure.scheduledTime.withZoneSameInstant(zoneUtc)
        val arrivalUtc = flightInfo.arrival.scheduledTime.withZoneSameInstant(zoneUtc)

        values.put(CalendarContract.Events.UID_2445, uniqueId)
        // DTSTART and DTEND are absolute epoch millis taken from the departure and arrival
        // instants, so the event spans the scheduled flight time.
        values.put(CalendarContract.Events.DTSTART, departureUtc.toInstant().toEpochMilli())
        values.put(CalendarContract.Events.DTEND, arrivalUtc.toInstant().toEpochMilli())
        values.put(CalendarContract.Events.EVENT_LOCATION, buildLocation(flightInfo))
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.ALL_DAY, false)
        // Both timezone fields use the device's default zone, not the airports' zones.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        values.put(CalendarContract.Events.EVENT_END_TIMEZONE, TimeZone.getDefault().id)
        values.put(CalendarContract.Events.CALENDAR_ID, calendarInfo.id)
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        return values
    }

    /**
     * The location describes only the departure airport, in the order name, city, country.
     */
    private fun buildLocation(flightInfo: Flight): String {
        return "${flightInfo.departure.airportName}, ${flightInfo.departure.airportCityName}, ${flightInfo.departure.airportCountryName}"
    }

    /**
     * When the share-text use case fails, the title is an empty string and the event is written
     * anyway.
     */
    private suspend fun buildTitle(flightInfo: Flight): String {
        return buildFlightShareTextUseCase(
            BuildFlightShareTextUseCase.Params(
                flight = flightInfo,
                type = BuildFlightShareTextUseCase.Type.Title
            )
        ).getOrDefault("")
    }

    /**
     * An empty result on failure still leaves the tag in the description, so the event can be
     * found later.
     */
    private suspend fun buildDescription(flightInfo: Flight): String {
        return buildFlightShareTextUseCase(
            BuildFlightShareTextUseCase.Params(
                flight = flightInfo,
                type = BuildFlightShareTextUseCase.Type.Text
            )
        ).getOrDefault("")
    }

    /**
     * Уникальный идентификатор события именно для UID_2445.
     */
    private fun buildUniqueFlightId(flightDetails: Flight): String {
        // With id 42 and codeshareId 7 this gives "byair-flight-42-cs7" followed by the fixed text
        // after @; without a codeshare id the "-cs" part is left out.
        val codeshareSuffix = flightDetails.codeshareId?.let { "-cs${it}" }.orEmpty()
        return "byair-flight-${flightDetails.id}$codeshareSuffix@flights.example"
    }

    /**
     * Метку, по которой мы будем искать свои события в описании.
     */
    private fun buildDescriptionTag(flightDetails: Flight): String {
        // Uses the same codeshare suffix rule as the UID, so id 42 with codeshareId 7 gives
        // "[[byair:42-cs7]]" and id 42 alone gives "[[byair:42]]".
        val codeshareSuffix = flightDetails.codeshareId?.let { "-cs${it}" }.orEmpty()
        return "$DESCRIPTION_TAG_PREFIX${flightDetails.id}$codeshareSuffix$DESCRIPTION_TAG_SUFFIX"
    }
}
