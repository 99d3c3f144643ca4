/*
 * Defines a navigation route for the date-and-time picker, along with the parcelable argument
 * types it carries. At construction the route puts its PickParams into a Bundle under "ArgParams",
 * and getParams reads them back from the bundle the screen receives. When the route itself is
 * parcelled, only the PickParams fields are written, so the route's CREATOR rebuilds it by reading
 * those same fields directly. PickerMode variants describe what the picker offers, and
 * PickerSelection variants hold a chosen date or time. Each variant writes and reads its fields in
 * one fixed order.
 */
package ru.obletro.byair.features.pick_date_and_time

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import java.time.LocalDate

import unnamed.BaseRoute

/**
 * The params are kept twice: once in the Bundle handed to BaseRoute and once as a property, which
 * writeToParcel and CREATOR use.
 */
class PickDateAndTimeRoute(
    val params: PickParams,
) : BaseRoute(1, null, Bundle().apply {
    this.putParcelable("ArgParams", params)
}) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        PickDateAndTimeScreen(id, bundle)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing of the route's own is written, so the parcel holds exactly the PickParams
        // layout, and CREATOR below relies on that.
        params.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickDateAndTimeRoute> = object : Parcelable.Creator<PickDateAndTimeRoute> {

            override fun createFromParcel(parcel: Parcel): PickDateAndTimeRoute {
                // Reads with PickParams.CREATOR directly, mirroring writeToParcel; reading a route
                // parcel any other way would misalign the fields.
                return PickDateAndTimeRoute(
                    params = PickParams.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<PickDateAndTimeRoute?> {
                return arrayOfNulls(size)
            }
        }

        fun getParams(args: Bundle): PickParams {
            // The typed getParcelable overload exists only from API 33 on.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", PickParams::class.java)
            } else {
                args.getParcelable<PickParams>("ArgParams")
            }
            // Throws NullPointerException when the bundle has no PickParams under "ArgParams".
            return parcelable!!
        }
    }

    class PickParams(
        val requestKey: String,
        val mode: PickerMode,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(requestKey)
                // writeParcelable records the concrete mode class ahead of its fields, so the
                // reader can pick the matching variant's CREATOR through the class loader.
                writeParcelable(mode, flags)
            }
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
         * Parcelable machinery looks up on the class.
         */
        companion object CREATOR : Parcelable.Creator<PickParams> {

            override fun createFromParcel(parcel: Parcel): PickParams {
                return PickParams(
                    requestKey = parcel.readString()!!,
                    mode = parcel.readParcelable<PickerMode>(PickParams::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<PickParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed interface PickerMode : Parcelable {

        class YearRangeMode(
            val lowerBound: Int?,
            val upperBound: Int?,
        ) : PickerMode {

            override fun describeContents(): Int = 0

            // Each bound is written as a presence flag followed by its value.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    // For example, with lowerBound = null and upperBound = 2030 the ints written
                    // are 0, 1, 2030.
                    if (lowerBound == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(lowerBound)
                    }
                    if (upperBound == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(upperBound)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<YearRangeMode> {

                override fun createFromParcel(parcel: Parcel): YearRangeMode {
                    // Named arguments are evaluated in the order written, so each flag is read
                    // just before its value. With 0, 1, 2030, flag 0 yields null without consuming
                    // a value, then flag 1 reads 2030.
                    return YearRangeMode(
                        lowerBound = if (parcel.readInt() == 0) null else parcel.readInt(),
                        upperBound = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<YearRangeMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class DateRangeMode(
            val minDate: LocalDate?,
            val maxDate: LocalDate?,
            val selectedDate: LocalDate?,
        ) : PickerMode {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    // writeSerializable accepts null and LocalDate is Serializable, so absent
                    // dates survive the round trip. The three dates must be read back in this same
                    // order.
                    writeSerializable(minDate)
                    writeSerializable(maxDate)
                    writeSerializable(selectedDate)
                }
            }

            companion object CREATOR : Parcelable.Creator<DateRangeMode> {

                override fun createFromParcel(parcel: Parcel): DateRangeMode {
                    // Each readSerializable result is cast to LocalDate?, so a null written for
                    // any of the dates comes back as null.
                    return DateRangeMode(
                        minDate = parcel.readSerializable() as LocalDate?,
                        maxDate = parcel.readSerializable() as LocalDate?,
                        selectedDate = parcel.readSerializable() as LocalDate?,
                    )
                }

                override fun newArray(size: Int): Array<DateRangeMode?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    sealed interface PickerSelection : Parcelable {

        class SingleDateSelection(
            val date: LocalDate,
        ) : PickerSelection {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeSerializable(date)
                }
            }

            companion object CREATOR : Parcelable.Creator<SingleDateSelection> {

                override fun createFromParcel(parcel: Parcel): SingleDateSelection {
                    // The cast is to non-null LocalDate, so a parcel holding null here would
                    // throw; the writer only writes the non-null date.
                    return SingleDateSelection(
                        date = parcel.readSerializable() as LocalDate,
                    )
                }

                override fun newArray(size: Int): Array<SingleDateSelection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class TimeSelection(
            val hour: Int,
            val minute: Int,
        ) : PickerSelection {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    // Hour and minute are written as plain ints with no range check here, so any
                    // values pass through unchanged, and the reader takes them back in the same
                    // order.
                    writeInt(hour)
                    writeInt(minute)
                }
            }

            companion object CREATOR : Parcelable.Creator<TimeSelection> {

                override fun createFromParcel(parcel: Parcel): TimeSelection {
                    return TimeSelection(
                        hour = parcel.readInt(),
                        minute = parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<TimeSelection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
