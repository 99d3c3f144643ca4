/*
 * Defines the navigation route for the reminders picker and the parcelable payloads it carries.
 * ReminderRequestData holds the request key, the preselected reminder and the reminder to exclude.
 * The route stores it in its argument bundle under "ArgParams", and fromBundle reads it back from
 * such a bundle. ReminderResult wraps the picked reminder. The route parcels as its
 * ReminderRequestData alone, so its CREATOR rebuilds the route from that data.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ru.obletro.domain.notifications.NotificationReminder
import unnamed.BaseRoute

class ReminderRequestEffect(
    val params: ReminderRequestData,
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * This key must match the one fromBundle reads, or fromBundle will throw.
         */
        putParcelable("ArgParams", params)
    },
) {
    companion object {

        fun fromBundle(args: Bundle): ReminderRequestData {
            // API 33 added the typed getParcelable overload, and older versions fall back to the
            // deprecated untyped call.
            val params = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", ReminderRequestData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<ReminderRequestData>("ArgParams")
            }
            // Throws NullPointerException when the bundle has no ArgParams entry or holds null
            // there.
            return params!!
        }

        @JvmField
        val `CREATOR`: Parcelable.Creator<ReminderRequestEffect> =
            object : Parcelable.Creator<ReminderRequestEffect> {
                // This works because writeToParcel below writes only the params fields, so the
                // parcel holds exactly what ReminderRequestData.CREATOR reads.
                override fun createFromParcel(parcel: Parcel) =
                    ReminderRequestEffect(ReminderRequestData.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<ReminderRequestEffect>(size)
            }
    }

    class ReminderRequestData(
        val requestKey: String,
        val currentType: NotificationReminder,
        val excludeReminder: NotificationReminder,
    ) : Parcelable {

        companion object {

            @JvmField
            val `CREATOR` = object : Parcelable.Creator<ReminderRequestData> {
                // Reads the fields in the order writeToParcel writes them (key, current,
                // excluded), and a null in any of them throws.
                override fun createFromParcel(parcel: Parcel) = ReminderRequestData(
                    requestKey = parcel.readString()!!,
                    currentType = parcel.readParcelable(ReminderRequestData::class.java.classLoader)!!,
                    excludeReminder = parcel.readParcelable(ReminderRequestData::class.java.classLoader)!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<ReminderRequestData>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // This write order must stay in step with createFromParcel above.
                writeString(requestKey)
                writeParcelable(currentType, flags)
                writeParcelable(excludeReminder, flags)
            }
        }
    }

    // Points the route at the shared composable that opens NotificationRemindersScreen.
    override val content: @Composable (String, Bundle?) -> Unit
        get() = ComposableSingletonsNotificationRemindersRoute.`route`

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    class ReminderResult(val type: NotificationReminder) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The CREATOR below reads back only this one value, and a null type fails with
            // NullPointerException on read.
            dest.writeParcelable(type, flags)
        }

        companion object {
            @JvmField
            val `CREATOR` = object : Parcelable.Creator<ReminderResult> {
                override fun createFromParcel(parcel: Parcel) = ReminderResult(
                    type = parcel.readParcelable(ReminderResult::class.java.classLoader)!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<ReminderResult>(size)
            }
        }
    }
}
