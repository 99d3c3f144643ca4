/*
 * Holds the full airport snapshot and its ground-transport items, and makes them parcelable for
 * passing through Android components. Each AirportItem is either a Public or a Taxi entry; both
 * write their fields to a Parcel in a fixed order, flag each nullable nested object with an int (0
 * absent, 1 present), and write tags as a count followed by names. AirportTransportInfo wraps the
 * item list with two id lists and splits the items by kind to work out which ones are selected.
 * The external CREATOR classes must read fields back in exactly the order written here.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
data class AirportFullInfo(
	val header: AirportHeaderInfo?,
	val weather: StatusInfo?,
	val timezone: TimeZone,
	val currency: CurrencyRate?,
	val socialsInfo: AirportSocialsInfo?,
	val city: String?,
	val country: String,
	val name: String,
	val id: Long,
	val isFavorite: Boolean,
	val airportLocation: LatLng3,
	val iataCode: String,
	val delaysInfo: AirportDelaysInfo?,
	val flightsInfo: FlightList,
	val distanceFromCityCenter: FlightSerialMeta.Distance?,
	val latestTips: List<AirportItem>,
	val services: List<String>,
	val transport: AirportTransportInfo,
	val tipsCount: Int,
) {
    /**
     * Returns a new snapshot in which only latestTips is replaced, with the result of
     * TypeNames.updateTipLike for the given tip id and like flag; all other fields are kept.
     */
    fun withTips(id: Long, likes: Boolean): AirportFullInfo = copy(latestTips = TypeNames.updateTipLike(id, likes, latestTips))

	@KotlinxSerializable
    sealed interface AirportItem : Parcelable {
        val id : Long
        val transportType : TransportMode

        // Public items have no app to open, so their appId is always null; Taxi prefers
        // playStoreUrl and uses webUrl only when that is null.
        fun toDisplayInfo() : AirportItemDisplayInfo = when (this) {
            is Taxi -> AirportItemDisplayInfo(
                // Prefer the store link, fall back to the web page
                url = playStoreUrl ?: webUrl,
                appId = appId,
                description = description,
            )

            is Public -> AirportItemDisplayInfo(
                url = url,
                appId = null,
                description = description,
            )

        }

        @KotlinxSerializable
        data class Public(
            override val id: Long,
            val url: String,
            val title: String?,
            val description: String?,
            val squareImage: String?,
            val journeyTime: AirportTransportTimeInfo?,
            val price: AirportTransportPriceInfo?,
            val tags: List<AirportTransportTag>,
            override val transportType: TransportMode,
        ) : AirportItem {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(url)
                parcel.writeString(title)
                parcel.writeString(description)
                parcel.writeString(squareImage)
                // The 0/1 marker lets the reader know whether a nested object follows, so it must
                // stay before the nested data.
                if (journeyTime == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    journeyTime.writeToParcel(parcel, flags)
                }

                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    price.writeToParcel(parcel, flags)
                }

                // The count goes first so the reader knows how many tag strings to read.
                parcel.writeInt(tags.size)
                tags.forEach {
                    parcel.writeString(it.name)
                }
                // Public writes transportType last, while Taxi never writes it, because Taxi's
                // value is fixed.
                parcel.writeParcelable(transportType, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Public> = PublicItemCreator()
            }
        }

        @KotlinxSerializable
        data class Taxi(
            override val id: Long,
            val title: String,
            val webUrl: String,
            val playStoreUrl: String?,
            val appId: String?,
            val squareImage: String?,
            val description: String?,
            val tags: List<AirportTransportTag>,
            val journeyTime: AirportTransportTimeInfo?,
            val price: AirportTransportPriceInfo?,
        ) : AirportItem {
            /**
             * This is a fixed body property, not a constructor parameter, so it is not written to
             * the parcel and the data-class equals and copy ignore it.
             */
            override val transportType: TransportMode = TransportMode.Taxi

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(title)
                parcel.writeString(webUrl)
                parcel.writeString(playStoreUrl)
                parcel.writeString(appId)
                parcel.writeString(squareImage)
                parcel.writeString(description)
                // Taxi writes tags before journeyTime and price, which is the reverse of Public's
                // order, so each creator must follow its own class's layout.
                parcel.writeInt(tags.size)
                tags.forEach {
                    parcel.writeString(it.name)
                }
                if (journeyTime == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    journeyTime.writeToParcel(parcel, flags)
                }

                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    price.writeToParcel(parcel, flags)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Taxi> = RecordCreator()
            }
        }
    }

    @KotlinxSerializable
	data class AirportTransportInfo(
        val list: List<AirportItem>,
        val selectedTaxiIds: List<Long>,
        val selectedPublicIds: List<Long>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(list.size)
            list.forEach {
                // writeParcelable also records the concrete class, so on reading back each entry
                // can become a Public or a Taxi.
                parcel.writeParcelable(it, flags)
            }
            parcel.writeInt(selectedTaxiIds.size)
            selectedTaxiIds.forEach {
                parcel.writeLong(it)
            }
            parcel.writeInt(selectedPublicIds.size)
            selectedPublicIds.forEach {
                parcel.writeLong(it)
            }
        }

		/**
		 * These three values are computed once, at construction, from list and are not part of
		 * equals or copy.
		 */
		val hasItems = list.isNotEmpty()

        val publicItems: List<AirportItem.Public> = list.filterIsInstance<AirportItem.Public>()

        val taxiItems: List<AirportItem.Taxi> = list.filterIsInstance<AirportItem.Taxi>()

        /**
         * Selected public items come first, then taxis, each in list order; an id only counts
         * against its own kind. For example, with list [Taxi 1, Public 2, Taxi 3],
         * selectedPublicIds [2, 1] and selectedTaxiIds [3], the result is [Public 2, Taxi 3],
         * because id 1 is a taxi.
         */
        fun getSelectedItems(): List<AirportItem> =
            publicItems.filter { selectedPublicIds.contains(it.id) } + taxiItems.filter { selectedTaxiIds.contains(it.id) }

		companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AirportTransportInfo> = LongListCreator()
		}
	}
}
