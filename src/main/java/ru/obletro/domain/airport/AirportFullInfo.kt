/*
 * Holds everything known about one airport and is serialized with kotlinx.serialization, using
 * DomainTimeZoneSerializer for the time zone. The nested transport types also implement Parcelable
 * by hand: each writeToParcel writes fields in a fixed order, and the matching CREATOR must read
 * them back in exactly that order. Optional nested objects are preceded by a 1/0 presence flag,
 * and lists are preceded by their size. Changes such as a tip vote never modify an instance; they
 * return a copy.
 */
package ru.obletro.domain.airport

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.airport.tips.toggleRatingById
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.flights.FlightServiceInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.serializer.DomainTimeZoneSerializer

@Serializable
data class AirportFullInfo(
    val header: AirportHeaderInfo?,
    val weather: AirportWeatherInfo?,
    @Serializable(with = DomainTimeZoneSerializer::class)
    val timezone: TimeZone,
    val currency: AirportCurrencyInfo?,
    val socialsInfo: AirportSocialsInfo?,
    val city: String?,
    val country: String,
    val name: String,
    val id: Long,
    val isFavorite: Boolean,
    val airportLocation: LocationInfo,
    val iataCode: String,
    val delaysInfo: AirportDelaysInfo?,
    val flightsInfo: FlightsTableInfo,
    val distanceFromCityCenter: MeasureUnit.DistanceUnit?,
    val latestTips: List<AirportTipInfo>,
    val services: List<FlightServiceInfo>,
    val transport: AirportTransportInfo,
    val tipsCount: Int,
    val about: AirportAboutInfo? = null,
    val esimInfo: AirportESimInfo? = null,
) {

    /**
     * Builds the new tip list with toggleRatingById for the given id and vote direction, and
     * returns a copy with only latestTips replaced; the receiver keeps its old list because every
     * property is a val.
     */
    fun toggleTipRating(tipId: Long, upvote: Boolean): AirportFullInfo {
        val updatedTips = latestTips.toggleRatingById(tipId, upvote)
        return copy(latestTips = updatedTips)
    }

    @Serializable
    data class AirportTransportInfo(
        val list: List<AirportTransport>,
        val selectedTaxiIds: List<Long>,
        val selectedPublicIds: List<Long>
    ) : Parcelable {

        /**
         * These three values are computed once from list during construction. Because list is a
         * val, they never go out of sync with it. They are not constructor parameters, so copy,
         * equals and the parcel layout ignore them.
         */
        val hasTransport: Boolean = list.isNotEmpty()

        /**
         * AirportTransport is sealed with the two subtypes Public and Taxi, so every item of list
         * lands in exactly one of these lists, keeping its original relative order.
         */
        val `public`: List<AirportTransport.Public> = list.filterIsInstance<AirportTransport.Public>()

        val taxi: List<AirportTransport.Taxi> = list.filterIsInstance<AirportTransport.Taxi>()

        /**
         * Returns all selected Public items first, then all selected Taxi items, each group in
         * list order rather than selection order. Ids that match no item are dropped silently.
         * Example: list [Taxi(1), Public(2), Taxi(3)] with selectedTaxiIds [3, 9] and
         * selectedPublicIds [2] gives [Public(2), Taxi(3)].
         */
        fun getSelectedItems(): List<AirportTransport> {
            return `public`.filter { selectedPublicIds.contains(it.id) } +
                    taxi.filter { selectedTaxiIds.contains(it.id) }
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // each list is written as its size followed by its items
                writeInt(list.size)
                // writeParcelable stores the concrete class name before the item, which is why the
                // reader passes a class loader to readParcelable to pick the Taxi or Public
                // CREATOR.
                list.forEach { writeParcelable(it, flags) }
                writeInt(selectedTaxiIds.size)
                selectedTaxiIds.forEach { writeLong(it) }
                writeInt(selectedPublicIds.size)
                selectedPublicIds.forEach { writeLong(it) }
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AirportTransportInfo> = object : Parcelable.Creator<AirportTransportInfo> {

                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // List(n) reads exactly the count written before each block, and the three
                    // blocks are read in the same order they were written. A null item throws
                    // NullPointerException through the !!.
                    val list = List(this.readInt()) {
                        readParcelable<AirportTransport>(AirportTransportInfo::class.java.classLoader)!!
                    }
                    val selectedTaxiIds = List(this.readInt()) { readLong() }
                    val selectedPublicIds = List(this.readInt()) { readLong() }
                    AirportTransportInfo(list, selectedTaxiIds, selectedPublicIds)
                }

                override fun newArray(size: Int): Array<AirportTransportInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    sealed interface AirportTransport : Parcelable {

        val id: Long

        val transportType: PublicTransportationType

        /**
         * For Taxi, the store link wins and webUrl is used only when playStoreUrl is null. For
         * example, playStoreUrl = null and webUrl = "w" give url "w". Public items never carry an
         * app id.
         */
        fun toOpenInfo(): OpenInfo = when (this) {
            is Public -> {
                OpenInfo(url = url, appId = null, description = description)
            }

            is Taxi -> {
                OpenInfo(
                    url = this.playStoreUrl ?: webUrl,
                    appId = appId,
                    description = description
                )
            }
        }

        data class OpenInfo(
            val url: String,
            val appId: String?,
            val description: String?,
        )

        @Serializable
        data class Taxi(
            override val id: Long,
            val title: String,
            val webUrl: String,
            val playStoreUrl: String?,
            val appId: String?,
            val squareImage: String?,
            val description: String?,
            val tags: List<AirportPublicTransportTag>,
            val journeyTime: AirportTransportJourneyTimeInfo?,
            val price: AirportTransportPriceInfo?
        ) : AirportTransport {

            /**
             * Fixed to Taxi for every instance and never written to the parcel; Public, by
             * contrast, parcels its own type.
             */
            override val transportType: PublicTransportationType = PublicTransportationType.Taxi

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: id, six strings, the tag count followed by each tag's enum name, then a 1/0
             * flag before journeyTime and before price. The nested objects are written without a
             * class name, so the reader must know their types.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeLong(id)
                    writeString(title)
                    writeString(webUrl)
                    writeString(playStoreUrl)
                    writeString(appId)
                    writeString(squareImage)
                    writeString(description)
                    writeInt(tags.size)
                    tags.forEach { writeString(it.name) }
                    if (journeyTime != null) {
                        writeInt(1)
                        journeyTime.writeToParcel(this, flags)
                    } else {
                        writeInt(0)
                    }
                    if (price != null) {
                        writeInt(1)
                        price.writeToParcel(this, flags)
                    } else {
                        writeInt(0)
                    }
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Taxi> = object : Parcelable.Creator<Taxi> {

                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // Kotlin evaluates named arguments in the order they appear at the call
                        // site, so this argument order is the read order and must match
                        // writeToParcel. orEmpty turns a null title or webUrl into an empty
                        // string. valueOf throws IllegalArgumentException for a tag name that is
                        // not one of the enum constants.
                        Taxi(
                            id = readLong(),
                            title = readString().orEmpty(),
                            webUrl = readString().orEmpty(),
                            playStoreUrl = readString(),
                            appId = readString(),
                            squareImage = readString(),
                            description = readString(),
                            tags = List(readInt()) { AirportPublicTransportTag.valueOf(readString()!!) },
                            journeyTime = if (readInt() != 0) {
                                // parcelableCreator looks up the CREATOR of the nested type and
                                // reads its fields in place, right after the flag, mirroring
                                // journeyTime.writeToParcel.
                                parcelableCreator<AirportTransportJourneyTimeInfo>().createFromParcel(this)
                            } else {
                                null
                            },
                            price = if (readInt() != 0) {
                                parcelableCreator<AirportTransportPriceInfo>().createFromParcel(this)
                            } else {
                                null
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<Taxi?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        @Serializable
        data class Public(
            override val id: Long,
            val url: String,
            val title: String?,
            val description: String?,
            val squareImage: String?,
            val journeyTime: AirportTransportJourneyTimeInfo?,
            val price: AirportTransportPriceInfo?,
            val tags: List<AirportPublicTransportTag>,
            override val transportType: PublicTransportationType
        ) : AirportTransport {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Public uses a different order from Taxi: the optional objects come before the tags,
             * and transportType comes last. Each CREATOR must mirror only its own writer.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeLong(id)
                    writeString(url)
                    writeString(title)
                    writeString(description)
                    writeString(squareImage)
                    if (journeyTime != null) {
                        writeInt(1)
                        journeyTime.writeToParcel(this, flags)
                    } else {
                        writeInt(0)
                    }
                    if (price != null) {
                        writeInt(1)
                        price.writeToParcel(this, flags)
                    } else {
                        writeInt(0)
                    }
                    writeInt(tags.size)
                    tags.forEach { writeString(it.name) }
                    // Unlike the tags, the type is written with writeParcelable, so its class name
                    // precedes it and the reader needs a class loader.
                    writeParcelable(transportType, flags)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Public> = object : Parcelable.Creator<Public> {

                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // As for Taxi, the named-argument order is the read order and must stay
                        // aligned with writeToParcel above. A missing url becomes an empty string,
                        // and a null transportType throws through the !!.
                        Public(
                            id = readLong(),
                            url = readString().orEmpty(),
                            title = readString(),
                            description = readString(),
                            squareImage = readString(),
                            journeyTime = if (readInt() != 0) {
                                parcelableCreator<AirportTransportJourneyTimeInfo>().createFromParcel(this)
                            } else {
                                null
                            },
                            price = if (readInt() != 0) {
                                parcelableCreator<AirportTransportPriceInfo>().createFromParcel(this)
                            } else {
                                null
                            },
                            tags = List(readInt()) { AirportPublicTransportTag.valueOf(readString()!!) },
                            transportType = readParcelable(Public::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Public?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
