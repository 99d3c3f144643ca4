/*
 * Holds an airport's brief info, image URL, feature list and optional delay info, serializable
 * through kotlinx.serialization and parcelable by hand. writeToParcel writes info, image URL,
 * feature count, each feature, then a presence flag and delay info, and CREATOR reads them back in
 * that same order, so both must change together. Each Feature subtype writes and reads its own
 * payload through its own CREATOR, and fromList builds features from name strings.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FlightDetailsAirportBriefInfo(
    val info: AirportBriefInfo,
    val imageUrl: String?,
    @Deprecated("remove later")
    val features: List<Feature>,
    val delayIndex: AirportDelaysInfo?,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's parcel reading
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsAirportBriefInfo> = object : Parcelable.Creator<FlightDetailsAirportBriefInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FlightDetailsAirportBriefInfo {
                // Info is read first because writeToParcel writes it first; any reordering here
                // corrupts every later field.
                val info = AirportBriefInfo.CREATOR.createFromParcel(parcel)
                val imageUrl = parcel.readString()
                val size = parcel.readInt()
                // The list is nullable because readParcelable can return null, and the cast below
                // assumes every element came back non-null.
                val features = ArrayList<Feature?>(size)
                for (i in 0 until size) {
                    // readParcelable uses this class loader to find each feature's concrete
                    // CREATOR from the class name that writeParcelable stores ahead of the
                    // payload.
                    features.add(parcel.readParcelable(FlightDetailsAirportBriefInfo::class.java.classLoader))
                }
                // A flag of 0 means no delay info was written; 1 means its contents follow.
                val delayIndex = if (parcel.readInt() == 0) null else AirportDelaysInfo.CREATOR.createFromParcel(parcel)
                return FlightDetailsAirportBriefInfo(info, imageUrl, features as List<Feature>, delayIndex)
            }

            override fun newArray(size: Int): Array<FlightDetailsAirportBriefInfo?> = arrayOfNulls(size)
        }
    }

    @Deprecated("remove later")
    @kotlinx.serialization.Serializable
    sealed class Feature : Parcelable {
        @kotlinx.serialization.Serializable
        object Contacts : Feature() {
            @JvmField
            val CREATOR: Parcelable.Creator<Contacts> = object : Parcelable.Creator<Contacts> {
                override fun createFromParcel(source: Parcel): Contacts {
                    // Contacts writes a single int 1 as its payload, and that int must be consumed
                    // here so the parcel stays aligned for the next item.
                    source.readInt()
                    return Contacts
                }

                override fun newArray(size: Int): Array<Contacts?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            /**
             * This placeholder int matches the readInt in CREATOR; removing one without the other
             * misaligns the parcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @kotlinx.serialization.Serializable
        data class Tips(
            val count: Long?,
        ) : Feature() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Tips> = object : Parcelable.Creator<Tips> {
                    // A leading 0 means a null count; otherwise the long follows, so a count of 5
                    // is written as 1 then 5.
                    override fun createFromParcel(parcel: Parcel): Tips = Tips(if (parcel.readInt() == 0) null else parcel.readLong())
                    override fun newArray(size: Int): Array<Tips?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (count == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(count)
                }
            }
        }

        @kotlinx.serialization.Serializable
        data class Transport(
            val types: List<PublicTransportationType>,
        ) : Feature() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Transport> = object : Parcelable.Creator<Transport> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): Transport {
                        // The type count comes first and tells the loop how many parcelables to
                        // read.
                        val size = parcel.readInt()
                        val types = ArrayList<PublicTransportationType?>(size)
                        for (i in 0 until size) {
                            types.add(parcel.readParcelable(Transport::class.java.classLoader))
                        }
                        return Transport(types as List<PublicTransportationType>)
                    }

                    override fun newArray(size: Int): Array<Transport?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(types.size)
                types.forEach { dest.writeParcelable(it, flags) }
            }
        }

        @kotlinx.serialization.Serializable
        object Map : Feature() {
            @JvmField
            val CREATOR: Parcelable.Creator<Map> = object : Parcelable.Creator<Map> {
                override fun createFromParcel(source: Parcel): Map {
                    // Like Contacts, the placeholder int from writeToParcel is read and discarded.
                    source.readInt()
                    return Map
                }

                override fun newArray(size: Int): Array<Map?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @kotlinx.serialization.Serializable
        object FlightBoard : Feature() {
            @JvmField
            val CREATOR: Parcelable.Creator<FlightBoard> = object : Parcelable.Creator<FlightBoard> {
                override fun createFromParcel(source: Parcel): FlightBoard {
                    // Like Contacts, the placeholder int from writeToParcel is read and discarded.
                    source.readInt()
                    return FlightBoard
                }

                override fun newArray(size: Int): Array<FlightBoard?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        companion object {
            // Maps feature names to features; unknown names are skipped, tips count is kept only when positive
            fun fromList(
                names: List<String>,
                tips: Long,
                transportTypes: List<PublicTransportationType>,
            ): List<Feature> = buildList {
                // Output follows the order of names and repeats duplicates; for example, names
                // map, tips, x with tips 0 give Map then Tips with a null count.
                names.forEach { s ->
                    when (s) {
                        "contacts" -> add(Feature.Contacts)
                        "transport" -> add(Feature.Transport(transportTypes))
                        "tips" -> add(Feature.Tips(if (tips > 0) tips else null))
                        "map" -> add(Feature.Map)
                        "flightboard" -> add(Feature.FlightBoard)
                    }
                }
            }

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        info.writeToParcel(dest, flags)
        dest.writeString(imageUrl)
        // The count is written before the features so the reader knows how many to read.
        dest.writeInt(features.size)
        features.forEach { dest.writeParcelable(it, flags) }
        // A 0 or 1 flag marks whether delay info is present, matching the check in
        // createFromParcel.
        if (delayIndex == null) dest.writeInt(0) else {
            dest.writeInt(1)
            delayIndex.writeToParcel(dest, flags)
        }
    }
}
