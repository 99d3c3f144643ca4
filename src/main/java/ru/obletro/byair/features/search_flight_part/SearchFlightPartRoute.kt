/*
 * Defines a navigation route whose search parameters travel both as a Bundle argument and as
 * Parcel data, along with the Parcelable search-mode and place types used with it. The constructor
 * puts `params` into a Bundle under "ArgParams", and `readParams` later takes it back out. When
 * the route itself is parcelled, only the fields of `params` are written, and the route's CREATOR
 * rebuilds the route from them. In every type here, `writeToParcel` and its CREATOR must handle
 * the same values in the same order, or later reads will pick up the wrong bytes.
 */
package ru.obletro.byair.features.search_flight_part

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

/**
 * `params` is stored twice: once as the property and once in the Bundle under "ArgParams", the key
 * `readParams` looks up. If the key is renamed in only one place, `readParams` throws.
 */
class SearchFlightPartRoute(val params: SearchParams) : BaseRoute(
    1,
    null,
    Bundle().apply { this.putParcelable("ArgParams", params) }
) {
    override val content: @Composable (String, Bundle?) -> Unit = searchFlightPartRouteContent

    // Written as the mode, with its class name, followed by `requestKey`. Both are required on
    // read, so a null in either position throws a NullPointerException.
    class SearchParams(val mode: SearchMode, val requestKey: String): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchParams> = object : Parcelable.Creator<SearchParams> {
                override fun createFromParcel(parcel: Parcel): SearchParams {
                    // `readParcelable` with this class's loader uses the class name written by
                    // `writeParcelable` to pick the concrete SearchMode subclass to rebuild.
                    return SearchParams(
                        parcel.readParcelable(SearchParams::class.java.classLoader)!!,
                        parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<SearchParams?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(mode, flags)
            dest.writeString(requestKey)
        }
    }
    // The three modes with no data still write a single int (1), and their CREATORs read and
    // discard it. If one side changed and the other did not, a value that follows in the parcel
    // would be consumed or left behind.
    sealed interface SearchMode : Parcelable {
        class DefaultMode : SearchMode {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DefaultMode> = object : Parcelable.Creator<DefaultMode> {
                    override fun createFromParcel(parcel: Parcel): DefaultMode {
                        // Discards the marker int written by `writeToParcel`.
                        parcel.readInt()
                        return DefaultMode()
                    }
                    override fun newArray(size: Int): Array<DefaultMode?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        }
        class OneWayMode : SearchMode {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OneWayMode> = object : Parcelable.Creator<OneWayMode> {
                    override fun createFromParcel(parcel: Parcel): OneWayMode {
                        parcel.readInt()
                        return OneWayMode()
                    }
                    override fun newArray(size: Int): Array<OneWayMode?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        }
        /**
         * Each nullable date is stored as a presence int (0 for null, 1 for present), followed by
         * the long only when present. For example, startDate = null, endDate = 1000, label = "x"
         * writes 0, 1, 1000, "x".
         */
        class DateRangeMode(val label: String?, val startDate: Long?, val endDate: Long?): SearchMode {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DateRangeMode> = object : Parcelable.Creator<DateRangeMode> {

                    override fun createFromParcel(parcel: Parcel): DateRangeMode {
                        // Kotlin evaluates named arguments in the order they are written at the
                        // call site. This call therefore reads start, end, then label, which
                        // matches the write order even though the constructor declares label
                        // first.
                        return DateRangeMode(
                            startDate = parcel.readStartDate(),
                            endDate = parcel.readEndDate(),
                            label = parcel.readString(),
                        )
                    }

                    // Any nonzero flag counts as present, so only 0 decodes as null.
                    fun Parcel.readStartDate() = if (readInt() != 0) readLong() else null
                    fun Parcel.readEndDate() = if (readInt() != 0) readLong() else null

                    override fun newArray(size: Int): Array<DateRangeMode?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // This local extension has a Long? receiver, so it cannot clash with the class's
                // own two-argument `writeToParcel`.
                fun Long?.writeToParcel(parcel: Parcel) {
                    if (this == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(this)
                    }
                }

                startDate.writeToParcel(dest)
                endDate.writeToParcel(dest)
                // `writeString` accepts null, and `readString` returns null for it, so a missing
                // label round-trips without a flag.
                dest.writeString(label)
            }
        }
        class MultiCityMode : SearchMode {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MultiCityMode> = object : Parcelable.Creator<MultiCityMode> {
                    override fun createFromParcel(parcel: Parcel): MultiCityMode {
                        parcel.readInt()
                        return MultiCityMode()
                    }
                    override fun newArray(size: Int): Array<MultiCityMode?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
        }
    }

    // Wraps any Place in one concrete Parcelable class. `writeParcelable` records the place's
    // class name, so the CREATOR can rebuild the right Place implementation.
    class PlaceWrapper(val place: Place): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlaceWrapper> = object : Parcelable.Creator<PlaceWrapper> {
                override fun createFromParcel(parcel: Parcel): PlaceWrapper =
                    PlaceWrapper(parcel.readParcelable(PlaceWrapper::class.java.classLoader)!!)

                override fun newArray(size: Int): Array<PlaceWrapper?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(place, flags)
        }
    }

    // The implementations write only their fields, with no type tag of their own. Reading one back
    // therefore depends on the class name that `writeParcelable` adds, as PlaceWrapper does.
    interface Place: Parcelable {
        /**
         * `code` and `name` are asserted non-null on read, while `region` may be null.
         */
        class AirportPlace(
            val airportId: Long,
            val code: String,
            val name: String,
            val region: String?
        ): Place {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AirportPlace> = object : Parcelable.Creator<AirportPlace> {
                    override fun createFromParcel(parcel: Parcel): AirportPlace {
                        return AirportPlace(
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                        )
                    }
                    override fun newArray(size: Int): Array<AirportPlace?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(airportId)
                dest.writeString(code)
                dest.writeString(name)
                dest.writeString(region)
            }
        }
        /**
         * Field order on the wire is long, string, long, string. Both strings are asserted
         * non-null on read.
         */
        class VehiclePlace(
            val vehicleId: Long,
            val name: String,
            val modelId: Long,
            val modelName: String,
        ): Place {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VehiclePlace> = object : Parcelable.Creator<VehiclePlace> {
                    override fun createFromParcel(parcel: Parcel): VehiclePlace {
                        return VehiclePlace(
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                        )
                    }
                    override fun newArray(size: Int): Array<VehiclePlace?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(vehicleId)
                dest.writeString(name)
                dest.writeLong(modelId)
                dest.writeString(modelName)
            }
        }
        /**
         * Written as the id followed by the name. The name is required on read.
         */
        class CityPlace(
            val cityId: Long,
            val name: String,
        ): Place {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CityPlace> = object : Parcelable.Creator<CityPlace> {
                    override fun createFromParcel(parcel: Parcel): CityPlace {
                        return CityPlace(
                            parcel.readLong(),
                            parcel.readString()!!,
                        )
                    }
                    override fun newArray(size: Int): Array<CityPlace?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(cityId)
                dest.writeString(name)
            }
        }
        /**
         * The write order (iata, name, flag, countryId) differs from the constructor order. The
         * named arguments in `createFromParcel` keep the reads aligned with the writes.
         */
        class IataPlace(val countryId: Long, val iata: String, val name: String, val flag: String): Place {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<IataPlace> = object : Parcelable.Creator<IataPlace> {
                    override fun createFromParcel(parcel: Parcel): IataPlace {
                        return IataPlace(
                            iata = parcel.readString()!!,
                            name = parcel.readString()!!,
                            flag = parcel.readString()!!,
                            countryId = parcel.readLong()
                        );
                    }
                    override fun newArray(size: Int): Array<IataPlace?> = arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(iata)
                dest.writeString(name)
                dest.writeString(flag)
                dest.writeLong(countryId)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFlightPartRoute> = object : Parcelable.Creator<SearchFlightPartRoute> {
            override fun createFromParcel(parcel: Parcel): SearchFlightPartRoute {
                return SearchFlightPartRoute(SearchParams.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<SearchFlightPartRoute?> = arrayOfNulls(size)
        }

        /**
         * From API 33 (TIRAMISU) this uses the typed `getParcelable` overload, and on earlier
         * releases the untyped one. Either way, a missing "ArgParams" entry throws a
         * NullPointerException.
         */
        fun readParams(args: Bundle): SearchParams =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ArgParams", SearchParams::class.java)!!
            } else {
                args.getParcelable("ArgParams")!!
            }
    }
    override fun describeContents(): Int = 0
    // Calls `params.writeToParcel` instead of `writeParcelable`, so the layout is just the
    // SearchParams fields, which is what the CREATOR reads back.
    override fun writeToParcel(dest: Parcel, flags: Int) { params.writeToParcel(dest, flags) }
}
