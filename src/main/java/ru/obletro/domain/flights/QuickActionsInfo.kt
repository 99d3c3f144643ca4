/*
 * Holds groups of flight quick actions that can go through kotlinx.serialization and also through
 * an Android Parcel using hand-written Parcelable code. On the Parcel side each level writes a
 * count and then its children, and readers consume values in exactly the same order. Groups at the
 * top level are written and read directly through Group.CREATOR. Actions inside a group are
 * written with writeParcelable, so each one carries its class name and comes back as its own
 * Action subtype. updateSeatBookingDetails builds a new instance and never mutates the lists it
 * was given.
 */
package ru.obletro.domain.flights

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.obletro.domain.notifications.NotificationsPreferences

@Serializable
data class QuickActionsInfo(val groups: List<Group>) : Parcelable {
    /**
     * Reads the group count first, then that many groups in order through Group.CREATOR; no class
     * name is expected because writeToParcel calls Group.writeToParcel directly.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Group>().apply {
            repeat(parcel.readInt()) {
                add(Group.CREATOR.createFromParcel(parcel))
            }
        }
    )

    // Replaces the first Seat action of the first group that has one.
    fun updateSeatBookingDetails(newInfo: FlightBookingDetailsInfo): QuickActionsInfo {
        // For groups [[Share], [TravelDocs(2), Seat(a)], [Seat(b)]], groupIndex is 1 and
        // actionIndex is 1, so only Seat(a) is replaced and Seat(b) is left as it was.
        val groupIndex = groups.indexOfFirst { it.actions.any { it is Action.Seat } }
        if (groupIndex == -1) return this
        val oldGroup = groups[groupIndex]

        val actionIndex = oldGroup.actions.indexOfFirst { it is Action.Seat }
        if (actionIndex == -1) return this
        val oldAction = oldGroup.actions[actionIndex] as Action.Seat
        val newAction = oldAction.updateBookingDetails(newInfo)
        // Copies both lists before replacing an element, so the receiver and its groups stay
        // unchanged and the result shares every untouched group.
        val newGroup = Group(oldGroup.actions.toMutableList().apply { this[actionIndex] = newAction })

        return QuickActionsInfo(groups.toMutableList().apply { this[groupIndex] = newGroup })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count must come before the groups, because the Parcel constructor uses it to
            // know how many groups to read.
            writeInt(groups.size)
            groups.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickActionsInfo> {
            override fun createFromParcel(parcel: Parcel): QuickActionsInfo = QuickActionsInfo(parcel)
            override fun newArray(size: Int): Array<out QuickActionsInfo?> = arrayOfNulls(size)
        }
    }

    @Serializable
    data class Group(val actions: List<Action>) : Parcelable {
        /**
         * readParcelable is typed to return Action?, so the built list is cast to List<Action>
         * without any per-element check.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            mutableListOf<Action?>().apply {
                repeat(parcel.readInt()) {
                    // Reads the class name that writeParcelable stored, resolves that subtype's
                    // CREATOR through this class loader, and rebuilds the matching Action.
                    add(parcel.readParcelable(Group::class.java.classLoader))
                }
            } as List<Action>
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(actions.size)
                // writeParcelable puts each action's class name before its fields, which is what
                // lets the reader choose the subtype.
                actions.forEach { writeParcelable(it, flags) }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Group> {
                override fun createFromParcel(parcel: Parcel): Group = Group(parcel)
                override fun newArray(size: Int): Array<out Group?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    sealed interface Action : Parcelable {
        @Serializable
        class Share : Action {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Share has no fields, so it writes a single placeholder int; createFromParcel
                // must read that int back to keep the parcel position in step.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Share> {
                    override fun createFromParcel(parcel: Parcel): Share {
                        // Consumes the placeholder written by writeToParcel before returning a
                        // fresh instance.
                        parcel.readInt()
                        return Share()
                    }
                    override fun newArray(size: Int): Array<out Share?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class ShareWithFamily : Action {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Like Share, it writes one placeholder int because there is no state to store.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShareWithFamily> {
                    override fun createFromParcel(parcel: Parcel): ShareWithFamily {
                        // Reads the placeholder back so that any following action starts at the
                        // right position.
                        parcel.readInt()
                        return ShareWithFamily()
                    }
                    override fun newArray(size: Int): Array<out ShareWithFamily?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class Seat(val bookingDetails: FlightBookingDetailsInfo) : Action {
            /**
             * Reads FlightBookingDetailsInfo's fields in place through its creator, matching
             * writeToParcel, which writes those fields with no class name header.
             */
            constructor(parcel: Parcel) : this(
                parcelableCreator<FlightBookingDetailsInfo>().createFromParcel(parcel),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    bookingDetails.writeToParcel(this, flags)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * Ignores the current details and wraps newInfo in a new Seat, leaving this one
             * unchanged.
             */
            fun updateBookingDetails(newInfo: FlightBookingDetailsInfo): Seat = Seat(newInfo)

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Seat> {
                    override fun createFromParcel(parcel: Parcel): Seat = Seat(parcel)
                    override fun newArray(size: Int): Array<out Seat?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class TravelDocs(val count: Int) : Action {
            /**
             * Reads back the single int written by writeToParcel.
             */
            constructor(parcel: Parcel) : this(parcel.readInt())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(count)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TravelDocs> {
                    override fun createFromParcel(parcel: Parcel): TravelDocs = TravelDocs(parcel)
                    override fun newArray(size: Int): Array<out TravelDocs?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class Transfer(val departureUrl: String?, val arrivalUrl: String?) : Action {
            /**
             * Reads the two strings in write order, departure then arrival; a null written with
             * writeString comes back as null.
             */
            constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(departureUrl)
                parcel.writeString(arrivalUrl)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Transfer> {
                    override fun createFromParcel(parcel: Parcel): Transfer = Transfer(parcel)
                    override fun newArray(size: Int): Array<out Transfer?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class DepartureAirport(val code: String) : Action {
            /**
             * The code is non-null when written, so for parcels produced by writeToParcel the
             * non-null assertion holds.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DepartureAirport> {
                    override fun createFromParcel(parcel: Parcel): DepartureAirport = DepartureAirport(parcel)
                    override fun newArray(size: Int): Array<out DepartureAirport?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class ArrivalAirport(val code: String) : Action {
            /**
             * Mirrors DepartureAirport: one non-null string, read the same way it was written.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ArrivalAirport> {
                    override fun createFromParcel(parcel: Parcel): ArrivalAirport = ArrivalAirport(parcel)
                    override fun newArray(size: Int): Array<out ArrivalAirport?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        class NotificationSettings(val notificationType: NotificationsPreferences.NotificationsType) : Action {
            /**
             * notificationType is written with writeParcelable, so its class name is in the parcel
             * and readParcelable can recreate it; the assertion relies on writeToParcel always
             * storing a non-null value.
             */
            constructor(parcel: Parcel) : this(parcel.readParcelable(NotificationSettings::class.java.classLoader)!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    // Uses writeParcelable rather than the type's own writeToParcel, so the
                    // constructor has to read with readParcelable.
                    writeParcelable(notificationType, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<NotificationSettings> {
                    override fun createFromParcel(parcel: Parcel): NotificationSettings = NotificationSettings(parcel)
                    override fun newArray(size: Int): Array<out NotificationSettings?> = arrayOfNulls(size)
                }
            }
        }
    }
}
