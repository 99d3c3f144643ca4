/*
 * Converts a serialized flight record whose fields are all nullable into two app-side shapes.
 * toFlight builds a MatchRecord and throws IllegalStateException when the airline, departure
 * airport or arrival airport is missing; most other gaps get defaults such as 0, an empty string
 * or today's date. toRequest builds a FlightDetailsInfo. It first runs the companion's
 * toFlightByCode, which looks up a CloudStatus from locationCode and calls toFlight, so it has the
 * same required fields. It then assembles optional sections, and each section is null when all of
 * its inputs are null.
 */
package unnamed

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes to null; only the
 * conversion methods decide which values are mandatory.
 */
@Serializable
data class FlightRecord(
    val recordId: Long? = null,
    val enabled: Boolean? = null,
    val flightNumber: String? = null,
    val fareBasis: String? = null,
    @Serializable(with = LocalDateSerializer::class) val departureDate: LocalDate? = null,
    val distance: Long? = null,
    @Serializable(with = ZonedDateTimeSerializer::class) val departureScheduled: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class) val departureActual: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class) val arrivalScheduled: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class) val arrivalActual: ZonedDateTime? = null,
    val departureAirport: AirportDto? = null,
    val arrivalAirport: AirportDto? = null,
    val departureTerminal: String? = null,
    val departureGate: String? = null,
    val arrivalTerminal: String? = null,
    val arrivalGate: String? = null,
    val departureCheckInStart: Int? = null,
    val departureCheckInEnd: Int? = null,
    val arrivalCheckInStart: Int? = null,
    val arrivalCheckInEnd: Int? = null,
    val tailNumber: String? = null,
    val aircraftType: String? = null,
    val airline: ConfigResponse? = null,
    val codeshareInfo: FlightMetaDto? = null,
    val priceInfo: PriceDto? = null,
    val status: FlightDetailsTimelineObj? = null,
    val aircraft: AircraftDto? = null,
    val baggage: BaggageDto? = null,
    val cabin: StyleSource? = null,
    val statusSource: String? = null,
    val bookingSource: String? = null,
    val locationCode: String? = null,
    val publishedTime: ScheduledMessage? = null,
    val equipment: FlightDto? = null,
    val terminal: PreferenceDto? = null,
    val routeInfo: FlightTimesDto? = null,
    val remarks: List<JsonType?>? = null,
    val features: QuickActionsDto? = null,
    val notices: ServicesDto? = null,
    val transport: ItemsContainer? = null,
    val flightId: String? = null,
    val timezone: String? = null,
    val language: String? = null,
    val seatNumber: String? = null,
    val website: String? = null,
    val contact: OptionalCountChoice? = null,
    val callsign: String? = null,
    val delay: DelayDto? = null,
    val weather: WeatherDto? = null,
    val pricing: SafetyStatusDto? = null,
    val seatInfo: EditRules2? = null,
    val seatClass: String? = null,
    val charter: Boolean? = null,
    val extras: CalendarIdentityDto? = null
) {
    
    // The caller supplies cloudStatus, which is copied into the result unchanged; the airline is
    // checked first, so a record missing both airline and airports fails with the airline message.
    fun toFlight(cloudStatus: CloudStatus): MatchRecord {
        val airlineDto = airline
        if (airlineDto == null) {
            throw IllegalStateException("Airline is required")
        }

        // Name and description fall back to an empty string, while iconUrl, url and id are passed
        // on as they are, nulls included.
        val airlineName = airlineDto.name ?: ""
        val airlineIconUrl = airlineDto.iconUrl
        val airlineUrl = airlineDto.url
        val airlineDescription = airlineDto.description ?: ""
        val airlineId = airlineDto.id
        val id = recordId ?: 0L
        val flightCode = flightNumber ?: ""

        // Without a departureDate the current system date is used, so the same record can map to
        // different dates depending on when it is converted.
        val reservationDate = departureDate ?: LocalDate.now()
        val fareCode = fareBasis ?: ""

        val priceDto = priceInfo
        
        // This local priceInfo shadows the property of the same name; from here to the end of the
        // method, priceInfo means the converted fare info, which is null when priceInfo was null.
        val priceInfo = priceDto?.toFareInfo()

        // With fareBasis null and no price, the status is built from an empty code and a null
        // price.
        val fareStatus = FlightStatus.create(fareCode, priceInfo)
        
        val codeshareDetails = codeshareInfo?.toSeat()
        // Another shadowing local: a null distance becomes 0L.
        val distance = distance ?: 0L

        val departureAirportDto = departureAirport ?: throw IllegalStateException("Departure airport is required")
        // The leg keeps the raw actual and scheduled times, so either can still be null; nothing
        // is derived from the other.
        val departureInfo = FlightPartInfo(
            airport = departureAirportDto.toAirport(),
            actualTime = departureActual,
            scheduledTime = departureScheduled,
            terminal = departureTerminal,
            gate = departureGate
        )

        val arrivalAirportDto = arrivalAirport ?: throw IllegalStateException("Arrival airport is required")
        val arrivalInfo = FlightPartInfo(
            airport = arrivalAirportDto.toAirport(),
            actualTime = arrivalActual,
            scheduledTime = arrivalScheduled,
            terminal = arrivalTerminal,
            gate = arrivalGate
        )

        // Captured once and handed to CarrierFactory as the time the carrier info was built.
        val cachedAt = ZonedDateTime.now()
        
        val rules = status?.rules
        // Check-in rules exist only when status and its rules are both present; inside the lambda,
        // the local airline holds r.boarding and shadows the airline property.
        val checkInRules = rules?.let { r ->
            val general = r.intl
            val airport = r.airport
            val airline = r.boarding
            
            // Only the kinds "general" and "airline" produce rules; any other kind, null included,
            // leaves checkInRules null.
            when (r.kind) {
                "general" -> FlightEvent.CheckInRules.GeneralRules(
                    boarding = airline.toRule(),
                    airport = airport.toRule(),
                    international = general.toRule()
                )
                "airline" -> FlightEvent.CheckInRules.ByAirlineRules(
                    airlineName = codeshareInfo?.airlineName ?: airlineName,
                    airlineSource = if (codeshareInfo?.code != null) {
                        // A codeshare code takes precedence: with codeshareInfo.code set, the
                        // source uses the codeshare code and name; otherwise it falls back to the
                        // main airline's url and icon.
                        Airline.ConfigSource(codeshareInfo.code, codeshareInfo.name)
                    } else {
                        Airline.ConfigSource(airlineUrl, airlineIconUrl)
                    },
                    boarding = airline.toRule(),
                    airport = airport.toRule(),
                    international = general.toRule()
                )
                else -> null
            }
        }

        // Converted again from the same priceDto, independently of the fare info used for
        // fareStatus.
        val price = priceDto?.toFareInfo()
        val aircraftDto = aircraft
        val aircraftDetails = aircraftDto?.toAircraftDetails()
        // An empty flightId becomes a null flightType.
        val flightType = TextUtils.emptyToNull(flightId)
        // The seat type is parsed from the timezone field.
        val seatType = SeatTypeMapper.parse(timezone)

        val carrierParams = CarrierParams(
            checkIn = checkInRules,
            price = price,
            aircraft = aircraftDetails,
            tail = tailNumber,
            arrivalGate = arrivalGate,
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalTerminal = arrivalTerminal,
            aircraftType = aircraftType,
            flightType = flightType,
            seatType = seatType
        )

        // The factory receives the raw status alongside the assembled params and the cache
        // timestamp.
        val carrierInfo = CarrierFactory.create(status, carrierParams, cachedAt)

        val uniqueRemarks = ListUtils.toImmutableList(remarks)

        // The airline object here always comes from the main airline, never from codeshare data.
        return MatchRecord(
            id = id,
            recordLocator = flightCode,
            reservationDate = reservationDate,
            priceInfo = fareStatus,
            price = distance,
            airline = Airline(
                airlineId,
                Airline.ConfigSource(airlineUrl, airlineIconUrl),
                airlineName,
                airlineDescription
            ),
            codeshareInfo = codeshareDetails,
            departureInfo = departureInfo,
            arrivalInfo = arrivalInfo,
            carrierInfo = carrierInfo,
            remarks = uniqueRemarks,
            cloudStatus = cloudStatus
        )
    }

    // Throws IllegalStateException on a missing airline, and toFlightByCode then runs the full
    // toFlight conversion, so its own failures surface before any detail section is built.
    fun toRequest(): FlightDetailsInfo {
        val airlineDto = airline
        if (airlineDto == null) {
            throw IllegalStateException("Airline is required")
        }
        // Holds a whole MatchRecord, not just a code string.
        val flightCode: MatchRecord = toFlightByCode(this)
        
        val departureAirportDto = departureAirport
        if (departureAirportDto == null) {
            throw IllegalStateException("Departure airport is required")
        }
        // Details are null only when both IATA and ICAO codes are null; with only an ICAO code,
        // code is null and airportInfo comes from converting the ICAO code.
        val departureAirportDetails = run {
            val code = departureAirportDto.iataCode
            val rawAirport = departureAirportDto.icaoCode
            if (code == null && rawAirport == null) null else {
                FlightDetailsInfo.AirportDetails(
                    code = code,
                    airportInfo = rawAirport?.toDelayIndex()
                )
            }
        }
        // Check-in start and end are copied as raw Int values with no unit conversion.
        val departureInfo = FlightPartDetailsInfo(
            airportDetails = departureAirportDetails,
            checkInStart = departureCheckInStart,
            checkInEnd = departureCheckInEnd,
            terminalInfo = departureAirportDto.terminalInfo?.toStatusInfo()
        )
        
        val arrivalAirportDto = arrivalAirport
        if (arrivalAirportDto == null) {
            throw IllegalStateException("Arrival airport is required")
        }
        // Built the same way as the departure airport details.
        val arrivalAirportDetails = run {
            val code = arrivalAirportDto.iataCode
            val rawAirport = arrivalAirportDto.icaoCode
            if (code == null && rawAirport == null) null else {
                FlightDetailsInfo.AirportDetails(
                    code = code,
                    airportInfo = rawAirport?.toDelayIndex()
                )
            }
        }
        val arrivalInfo = FlightPartDetailsInfo(
            airportDetails = arrivalAirportDetails,
            checkInStart = arrivalCheckInStart,
            checkInEnd = arrivalCheckInEnd,
            terminalInfo = arrivalAirportDto.terminalInfo?.toStatusInfo()
        )
        
        // Always the Available variant, carrying aircraftType as its baggage type.
        val baggageInfo =
            FlightDetailsBaggageInfo.Available(
                baggageType = aircraftType
            )

        val airlineDetailsInfo: FlightDetailsInfo.AirlineDetailsInfo? = run {
            val phone = TextUtils.emptyToNull(airlineDto.hasValue)
            val email = TextUtils.emptyToNull(airlineDto.padBytes)
            val address = TextUtils.emptyToNull(airlineDto.contents)
            // The website is the first entry of the airline's features list, emptied to null.
            val website = TextUtils.emptyToNull(ListHelper.firstOrNull(airlineDto.features))
            // Socials exist when at least one of the four values is non-empty; for example, only a
            // non-empty email yields socials with the other three fields null.
            val socialLinks = if (phone == null && email == null && address == null && website == null) null else {
                FlightDetailsAirlineSocialsInfo(website = website, phone = phone, email = email, address = address)
            }

            val allianceName = airlineDto.extras
            // A null serializers list gives an empty list, and entries whose toTip returns null
            // are dropped.
            val baggageAllowances = airlineDto.serializers?.mapNotNull { it.toTip() } ?: emptyList()
            val tips = ListUtils.toImmutableList(airlineDto.tips)
            var airlineDetailsInfo: FlightDetailsInfo.AirlineDetailsInfo? =
                FlightDetailsInfo.AirlineDetailsInfo(
                    socials = socialLinks,
                    allianceName = allianceName,
                    baggageAllowances = baggageAllowances,
                    tips = tips
                )

            // Nothing to show: drop the whole section
            if (airlineDetailsInfo.allianceName == null &&
                airlineDetailsInfo.socials == null &&
                airlineDetailsInfo.baggageAllowances.isEmpty() &&
                airlineDetailsInfo.tips.isEmpty()
            ) {
                airlineDetailsInfo = null
            }
            airlineDetailsInfo
        }

        val serialMeta = cabin?.toSerialMeta()
        // "manual" maps to SingletonTypeB and "common" to SingletonTypeA; any other value, null
        // included, gives null.
        val bookingSource = when (this.bookingSource) {
            "manual" -> ParcelableObjectType.SingletonTypeB
            "common" -> ParcelableObjectType.SingletonTypeA
            else -> null
        }
        // Present only when publishedTime is; its text and sentAt are parsed together into the
        // update type.
        val lastUpdateType = publishedTime?.let {
            FlightLastUpdateTypeFactory.parseUpdateType(
                rawType = it.text,
                timestamp = it.sentAt
            )
        }
        val equipmentDetails = equipment?.toAircraftDetails()

        // When routeInfo is present, departure and arrival are always converted, while totals are
        // optional.
        val routeInfo = this.routeInfo?.let { times ->
            FlightTimesInfo(
                departure = times.departure.toDeparture(),
                arrival = times.arrival.toArrival(),
                total = times.totals?.toTotals()
            )
        }

        // A present baggage block with no kind or weight becomes an empty type and a weight of 0.
        val baggage = this.baggage?.let { BaggageInfo(
            baggageType = it.kind ?: "",
            maxWeight = it.weight ?: 0L
        ) }

        val aircraftInfo = aircraft?.toAircraftDetails()

        val terminalInfo = terminal?.toStatusInfo()


        // Share info is built from the contacts of the weather block.
        val shareInfo = weather?.let {
            ShareWithFamilyInfo(ListUtils.toImmutableList(it.contacts))
        }

        val actionsInfo = features?.let {
            val immutableList = ListUtils.toImmutableList(it.groups)
            QuickActionsInfo(immutableList)
        }

        val bookingDetails = contact
        // The guard checks raw values, so a seatNumber of "" still creates the section, and
        // emptyToNull below then leaves seatNumber null inside it.
        val bookingInfo = if (timezone == null && flightId == null && language == null && seatNumber == null && website == null && bookingDetails == null) {
            null
        } else {
            val seat = TextUtils.emptyToNull(seatNumber)
            val booking = TextUtils.emptyToNull(flightId)
            // The same timezone parsing that toFlight uses for seatType.
            val purpose = SeatTypeMapper.parse(timezone)
            FlightDetailsInfo.BookingInfo(
                bookingInfo = FlightBookingDetailsInfo(
                    bookingNumber = booking,
                    timezone = purpose,
                    seatNumber = seat,
                    language = EventLogger.findByName(language),
                    bookingSource = EventLogger2.findTypeByName(website)
                ),
                checkInInfo = bookingDetails?.toChoice()
            )
        }

        val delayPredict = pricing
        // The section exists if either notices or pricing is present; missing notices become an
        // empty list.
        val serviceInfo = if (notices == null && delayPredict == null) null else {
            FlightDetailsInfo.ServicesInfo(
                notices = notices?.items() ?: emptyList(),
                delayPredict = delayPredict?.toDelayPredict()
            )
        }

        // The header is optional, and a missing header leaves itemsContainer null.
        val carrierInfo = transport?.let {
            val header = it.header
            val type = header?.toPosition()
            val immutable = ListUtils.toImmutableList(it.items)
            CollectionInfo(
                itemsContainer = type,
                items = immutable
            )
        }

        val privacyDto = delay
        // A charter value of null becomes false, and privacyMode is parsed only from a non-empty
        // seatClass.
        val trackingInfo = if (seatClass == null && charter == null && seatInfo == null && privacyDto == null) null else {
            val privacyMode = TextUtils.emptyToNull(seatClass)?.let {
                NotificationsTypeSerializer.parse(it)
            }
            val isAnonymous = charter ?: false
            val rules = seatInfo?.toEditRules()
            val privacyObject = privacyDto?.let {
                // A missing timestamp becomes 0, and done comes from the delay's code field,
                // defaulting to false.
                DelayInfo(
                    code = it.name,
                    timestamp = it.timestamp ?: 0L,
                    done = it.code ?: false
                )
            }
            FlightDetailsInfo.SubscriptionInfo(
                privacyMode = privacyMode,
                isAnonymous = isAnonymous,
                createByAirline = rules,
                privacyInfo = privacyObject
            )
        }


        val shareInformation = extras?.toCalendarIdentity()
        // Several targets take differently named sources: seatNumber receives tailNumber,
        // boardingGroup receives callsign and seatType receives statusSource.
        return FlightDetailsInfo(
            flightCode = flightCode,
            departureInfo = departureInfo,
            arrivalInfo = arrivalInfo,
            baggageInfo = baggageInfo,
            airlineDetailsInfo = airlineDetailsInfo,
            serialMeta = serialMeta,
            seatNumber = tailNumber,
            boardingGroup = callsign,
            seatType = statusSource,
            bookingSource = bookingSource,
            lastUpdateType = lastUpdateType,
            airlineAircraft = equipmentDetails,
            routeInformation = routeInfo,
            baggageAllowance = baggage,
            departureAircraft = aircraftInfo,
            stopInfo = terminalInfo,
            shareInfo = shareInfo,
            actionsInfo = actionsInfo,
            bookingInfo = bookingInfo,
            servicesInfo = serviceInfo,
            carrierInfo = carrierInfo,
            bookingFlightInfo = trackingInfo,
            shareInformation = shareInformation
        )
    }

    companion object {

        /**
         * Also callable as a static method from Java; looks up the CloudStatus by the record's
         * locationCode through EventLogger2, then delegates to toFlight.
         */
        @JvmStatic
        fun toFlightByCode(record: FlightRecord): MatchRecord {
            val cloudStatus = EventLogger2.findStatusByName(record.locationCode)
            return record.toFlight(cloudStatus)
        }
    }
}
