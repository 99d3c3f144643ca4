/*
 * Models a notification reminder choice as either no reminder or an offset of some amount in a
 * TimeUnit, offering a fixed option list and converting a seconds count back into one. Both cases
 * are kotlinx-serializable and hand-written Parcelables, each CREATOR reading fields in the order
 * its writeToParcel wrote them.
 */
package ru.obletro.domain.notifications

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
sealed class NotificationReminder : Parcelable {
    @Serializable
    object None : NotificationReminder() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Marker value so the object still occupies a slot in the parcel
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the marker int so the parcel position matches what writeToParcel wrote.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Relative(val unit: TimeUnit, val value: Long) : NotificationReminder() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The unit goes in by enum name and is read back with TimeUnit.valueOf, so the order
            // of string then long must match createFromParcel.
            dest.writeString(unit.name)
            dest.writeLong(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Relative> = object : Parcelable.Creator<Relative> {
                override fun createFromParcel(parcel: Parcel): Relative {
                    return Relative(
                        unit = TimeUnit.valueOf(parcel.readString()!!),
                        value = parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Relative?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        fun availableOptions(): List<NotificationReminder> {
            return listOf(
                None,
                Relative(TimeUnit.MINUTES, 40),
                Relative(TimeUnit.HOURS, 1),
                Relative(TimeUnit.HOURS, 3),
                Relative(TimeUnit.HOURS, 6),
                Relative(TimeUnit.HOURS, 12),
            )
        }

        fun fromSeconds(value: Long): NotificationReminder {
            // Zero and negative counts both mean no reminder.
            if (value <= 0) return None

            // toHours truncates: 5400 seconds gives 1 hour, dropping the 30 minutes; 2400 seconds
            // gives 0 and falls to the minutes branch, yielding 40 minutes.
            val hours = TimeUnit.SECONDS.toHours(value)
            return if (hours > 0) {
                Relative(TimeUnit.HOURS, hours)
            } else {
                // Positive counts under 60 seconds reach here as Relative(MINUTES, 0).
                Relative(
                    unit = TimeUnit.MINUTES,
                    value = TimeUnit.SECONDS.toMinutes(value),
                )
            }
        }
    }
}
