/*
 * Holds the full detail view of one flight. A base MatchRecord supplies the identity, status,
 * dates and locations that the SessionRecord overrides forward to, while the other fields carry
 * optional extras such as airline, booking, services and subscription data. The class is both
 * kotlinx-serializable and hand-written Parcelable, so writeToParcel and the CREATOR must walk the
 * fields in exactly the same order. findDelayPrediction and getAlerts read the services block, and
 * isAircraftKnown reads the base record's context.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable as WithSerializer

/**
 * The four leading non-null properties are required in the parcel as well, since createFromParcel
 * asserts them with !!. calendarIdentity defaults to null so callers may omit it, but it is still
 * written last in the parcel.
 */
@WithSerializer
data class FlightDetailsInfo(
    val base: MatchRecord,
    val departureDetails: FlightPartDetailsInfo,

    val arrivalDetails: FlightPartDetailsInfo,
    val arrivalBaggage: FlightDetailsBaggageInfo,
    val airlineDetails: AirlineDetailsInfo?,
    val distance: FlightSerialMeta.Distance?,
    val checkInDesk: String?,
    val checkInUrl: String?,

    val note: String?,

    val origin: ParcelableObjectType?,

    val lastUpdate: EmailScanUpdate?,
    val aircraft: AircraftDetailsInfo2?,
    val flightTimes: FlightTimesInfo?,
    val continuationOf: ContinuationOfInfo?,
    val continuedBy: ContinuedByFlightInfo?,
    val weatherOnArrival: StatusInfo?,
    val shareWithFamily: ShareWithFamilyInfo?,

    val actions: QuickActionsInfo?,

    val booking: BookingInfo?,
    val services: ServicesInfo?,

    val position: PositionInfo?,

    val subscription: SubscriptionInfo?,

    val calendarIdentity: CalendarIdentityInfo? = null,
) : SessionRecord, Parcelable {
    /**
     * This and the following overrides store nothing themselves; each reads the matching property
     * of base on every access, so a copy with a different base reports that record's values.
     */
    override val id: Long
        get() = this.base.id

    override val status: FlightStatus
        get() = this.base.status

    override val duration: Long
        get() = this.base.duration

    @WithSerializer(with = LocalDateSerializer::class) override val date: LocalDate
        get() = this.base.date

    override val location: FlightPartInfo
        get() = this.base.location

    override val timestampRecord: MatchHeader
        get() = this.base.timestampRecord

    override val details: FlightTimelinesInfo
        get() = this.base.details

    override val title: String
        get() = this.base.title

    override val timestamp: Long?
        get() = this.base.timestamp

    override val arrivalLocation: FlightPartInfo
        get() = this.base.arrivalLocation

    override val items: List<Any>
        get() = this.base.items

    override val source: Airline
        get() = this.base.source

    override val durationDays: Int
        get() = this.base.durationDays

    override val shared: Boolean
        get() = throw NullPointerException()

    /**
     * Returns the delay prediction only when every condition holds: services and its delayPredict
     * are non-null, status is FlightStatus.Active, and the base location's effectiveTime is
     * non-null. The prediction's own isAtOrAfter, called with that effective time and the given
     * time, must also return false; otherwise the result is null.
     */
    fun findDelayPrediction(time: ZonedDateTime): DelayPredict? {
        return this.services?.delayPredict?.takeIf {
            status is FlightStatus.Active &&
                    this.base.location.effectiveTime.let { effectiveTime -> effectiveTime != null && !it.isAtOrAfter(effectiveTime, time) }
        }
    }

    /**
     * Copies the FlightServiceInfo.FlightAlert entries of services.services into a fresh ArrayList
     * in their original order and skips the other Parcelable entries. A null services block yields
     * an empty list rather than null.
     */
    fun getAlerts(): ArrayList<FlightServiceInfo.FlightAlert> {
        val alerts = arrayListOf<FlightServiceInfo.FlightAlert>()
        for (service in this.services?.services ?: emptyList()) {
            if (service is FlightServiceInfo.FlightAlert) {
                alerts.add(service)
            }
        }
        return alerts
    }

    /**
     * Computed from the base record's context on each read: CalendarDrawn and Active give true,
     * while FutureWithNamespace and a null context give false. The when has no else branch, so a
     * new MatchContext value must be mapped here before this compiles.
     */
    val isAircraftKnown: Boolean
        get() {
            return when (this.base.context) {
                MatchContext.CalendarDrawn, MatchContext.Active -> true
                MatchContext.FutureWithNamespace -> false
                null -> false
            }
        }

    @WithSerializer
    @Parcelize
    data class AirportDetailsInfo(
        val imageUrl: String?,
        val delayIndex: AirportDelaysInfo?,
    ) : Parcelable

    /**
     * writeToParcel writes this inline and CREATOR reads it back through parcelableCreator, so its
     * Parcelize layout is part of the enclosing parcel format.
     */
    @WithSerializer
    @Parcelize
    data class AirlineDetailsInfo(
        val socials: AirlineSocialsInfo?,
        val allianceName: String?,
        val baggageAllowances: List<Parcelable>,
        val tips: List<Parcelable>,
    ) : Parcelable

    @WithSerializer
    @Parcelize
    data class BookingInfo(
        val details: FlightBookingDetailsInfo,
        val travelDocs: TravelDocsInfo?,
    ) : Parcelable

    /**
     * Feeds both findDelayPrediction, which uses delayPredict, and getAlerts, which filters
     * services for alert entries.
     */
    @WithSerializer
    @Parcelize
    data class ServicesInfo(
        val services: List<Parcelable>,
        val delayPredict: DelayPredict?,
    ) : Parcelable

    @WithSerializer
    @Parcelize
    data class SubscriptionInfo(
        val notificationLevel: NotificationSettings.AlertLevel?,
        val liveUpdatesEnabled: Boolean,
        val editRules: EditRules?,
        val tripBinding: TripBindingInfo?,
    ) : Parcelable

    override fun describeContents(): Int = 0
    /**
     * The order of fields here is the wire format. createFromParcel reads them in the same
     * sequence, so adding, removing or reordering a field means changing both places, or later
     * fields are read from the wrong position. Plain nullable fields go through writeParcelable,
     * which records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(base, flags)
        parcel.writeParcelable(departureDetails, flags)
        parcel.writeParcelable(arrivalDetails, flags)
        parcel.writeParcelable(arrivalBaggage, flags)
        // An int marker of 0 means absent and nothing more is written, while 1 is followed by the
        // object's own fields without a class name. For example, a null airlineDetails writes only
        // 0, and the reader then moves straight on to distance.
        if (airlineDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            airlineDetails.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(distance, flags)
        parcel.writeString(checkInDesk)
        parcel.writeString(checkInUrl)
        parcel.writeString(note)
        parcel.writeParcelable(origin, flags)
        parcel.writeParcelable(lastUpdate, flags)
        parcel.writeParcelable(aircraft, flags)
        parcel.writeParcelable(flightTimes, flags)
        parcel.writeParcelable(continuationOf, flags)
        parcel.writeParcelable(continuedBy, flags)
        parcel.writeParcelable(weatherOnArrival, flags)
        parcel.writeParcelable(shareWithFamily, flags)
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actions.writeToParcel(parcel, flags)
        }

        if (booking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        }
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            services.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(position, flags)
        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(calendarIdentity, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightDetailsInfo> {
            // Each marker readInt consumes the 0 or 1 before the nested creator reads the body.
            // actions uses QuickActionsInfo.CREATOR directly, and the other inline types use
            // parcelableCreator. The !! on the first four reads throws NullPointerException if any
            // of those reads returns null.
            override fun createFromParcel(parcel: Parcel): FlightDetailsInfo? {
                return FlightDetailsInfo(
                    base = parcel.readParcelable(MatchRecord::class.java.classLoader)!!,
                    departureDetails = parcel.readParcelable(FlightPartDetailsInfo::class.java.classLoader)!!,
                    arrivalDetails = parcel.readParcelable(FlightPartDetailsInfo::class.java.classLoader)!!,
                    arrivalBaggage = parcel.readParcelable(FlightDetailsBaggageInfo::class.java.classLoader)!!,
                    airlineDetails = if (parcel.readInt() == 0) null else parcelableCreator<AirlineDetailsInfo>().createFromParcel(parcel),
                    distance = parcel.readParcelable(FlightSerialMeta.Distance::class.java.classLoader),
                    checkInDesk = parcel.readString(),
                    checkInUrl = parcel.readString(),
                    note = parcel.readString(),
                    origin = parcel.readParcelable(ParcelableObjectType::class.java.classLoader),
                    lastUpdate = parcel.readParcelable(EmailScanUpdate::class.java.classLoader),
                    aircraft = parcel.readParcelable(AircraftDetailsInfo2::class.java.classLoader),
                    flightTimes = parcel.readParcelable(FlightTimesInfo::class.java.classLoader),
                    continuationOf = parcel.readParcelable(ContinuationOfInfo::class.java.classLoader),
                    continuedBy = parcel.readParcelable(ContinuedByFlightInfo::class.java.classLoader),
                    weatherOnArrival = parcel.readParcelable(StatusInfo::class.java.classLoader),
                    shareWithFamily = parcel.readParcelable(ShareWithFamilyInfo::class.java.classLoader),
                    actions = if (parcel.readInt() == 0) null else QuickActionsInfo.CREATOR.createFromParcel(parcel),
                    booking = if (parcel.readInt() == 0) null else parcelableCreator<BookingInfo>().createFromParcel(parcel),
                    services = if (parcel.readInt() == 0) null else parcelableCreator<ServicesInfo>().createFromParcel(parcel),
                    position = parcel.readParcelable(PositionInfo::class.java.classLoader),
                    subscription = if (parcel.readInt() == 0) null else parcelableCreator<SubscriptionInfo>().createFromParcel(parcel),
                    calendarIdentity = parcel.readParcelable(CalendarIdentityInfo::class.java.classLoader)
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<FlightDetailsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
