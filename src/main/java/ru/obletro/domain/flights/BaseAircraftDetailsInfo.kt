/*
 * Holds an aircraft's model, tail number, current state, image, chain of flights, time prediction
 * and whether it flew before, in a form that works both with kotlinx serialization and with
 * Android Parcel. The Parcel format is written by hand. Each nested type writes its fields in a
 * fixed order, and its private Parcel constructor reads them back in that same order. The outer
 * writeToParcel and CREATOR chain these calls together. Any field change must be made in both the
 * writer and the reader, with the same order in each.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * tailNumber uses the same Model type as model, so it shares Model's id, name and canEdit fields
 * and its Parcel layout.
 */
@Serializable
data class BaseAircraftDetailsInfo(
    val model: Model,
    val tailNumber: Model,
    val currentState: CurrentState?,
    val modelImage: String?,
    val flightsChain: List<Flight>,
    val timePredict: TimePredict?,
    val flewBefore: Boolean,
) : Parcelable {

    /**
     * Returns null only when both names are null. If only the tail name is set, the tail name
     * alone is returned. If only the model name is set, no separator is added.
     */
    val displayName: String?
        get() = run {
            val modelName = model.name
            val tailName = tailNumber.name
            if (modelName != null || tailName != null) {
                buildString {
                    if (modelName != null) append(modelName)
                    if (tailName != null) {
                        // With model name "A" and tail name "B" the result is "A", then the
                        // separator, then "B".
                        if (modelName != null) append(" \u00b7 ")
                        append(tailName)
                    }
                }
            } else null
        }

    @Serializable
    data class Model(
        val id: Long?,
        val name: String?,
        val canEdit: Boolean,
    ) : Parcelable {

        /**
         * Reads the layout that writeToParcel produces: a 0/1 presence int, the id only when that
         * int is 1, the name string, then canEdit as a nonzero int.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeLong has no null form, so the presence int lets a null id round-trip, and the
            // reader skips readLong when it sees 0.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            parcel.writeString(name)
            parcel.writeInt(if (canEdit) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Model> {
                override fun createFromParcel(parcel: Parcel): Model = Model(parcel)
                override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class CurrentState(
        val arrivalCityName: String,
        val status: Status,
        @Serializable(with = DomainZonedDateTimeSerializer::class)
        val time: ZonedDateTime,
        @Serializable(with = DomainZonedDateTimeSerializer::class)
        val realTime: ZonedDateTime?,
    ) : Parcelable {

        /**
         * The status is restored with valueOf on the constant name that writeToParcel writes, not
         * with Status.from, so an unknown name throws instead of falling back. time must be
         * present or the !! throws, while realTime may come back null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Status.valueOf(parcel.readString()!!),
            parcel.readSerializable()!! as ZonedDateTime,
            parcel.readSerializable() as ZonedDateTime?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(arrivalCityName)
            parcel.writeString(status.name)
            // ZonedDateTime implements java.io.Serializable, so writeSerializable stores it whole.
            // A null realTime is written as null and read back as null.
            parcel.writeSerializable(time)
            parcel.writeSerializable(realTime)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CurrentState> {
                override fun createFromParcel(parcel: Parcel): CurrentState = CurrentState(parcel)
                override fun newArray(size: Int): Array<CurrentState?> = arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Flight(
        val id: Long,
        val status: AirportFlightStatus,
        @Serializable(with = DomainZonedDateTimeSerializer::class)
        val time: ZonedDateTime,
        @Serializable(with = DomainZonedDateTimeSerializer::class)
        val realTime: ZonedDateTime?,
        val iata: String,
        val cityName: String,
    ) : Parcelable {

        /**
         * status is read with readParcelable, which matches the writeParcelable call in
         * writeToParcel. The remaining fields follow the write order exactly.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(Flight::class.java.classLoader)!!,
            parcel.readSerializable()!! as ZonedDateTime,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeParcelable(status, flags)
            parcel.writeSerializable(time)
            parcel.writeSerializable(realTime)
            parcel.writeString(iata)
            parcel.writeString(cityName)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Flight> {
                override fun createFromParcel(parcel: Parcel): Flight = Flight(parcel)
                override fun newArray(size: Int): Array<Flight?> = arrayOfNulls(size)
            }
        }
    }

    enum class Status {
        Scheduled, EnRoute, Landed, Finished;

        companion object {
            /**
             * Maps the lowercase strings to constants, and any unrecognized string yields
             * Scheduled rather than failing. The Parcel code does not call this.
             */
            fun from(status: String): Status = when (status) {
                "scheduled" -> Scheduled
                "en-route" -> EnRoute
                "landed" -> Landed
                "finished" -> Finished
                else -> Scheduled
            }
        }
    }

    /**
     * Each implementation has its own CREATOR because the outer object writes this value with
     * writeParcelable, which records the concrete class so that readParcelable can find the
     * matching CREATOR.
     */
    @Serializable
    sealed interface TimePredict : Parcelable {
        val time: ZonedDateTime

        @Serializable
        data class Delayed(
            @Serializable(with = DomainZonedDateTimeSerializer::class)
            override val time: ZonedDateTime,
            val delayMinutes: Int,
        ) : TimePredict {

            /**
             * Reads time, then delayMinutes, in the same order that writeToParcel writes them.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readSerializable()!! as ZonedDateTime,
                parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(time)
                parcel.writeInt(delayMinutes)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Delayed> {
                    override fun createFromParcel(parcel: Parcel): Delayed = Delayed(parcel)
                    override fun newArray(size: Int): Array<Delayed?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data class OnTime(
            @Serializable(with = DomainZonedDateTimeSerializer::class)
            override val time: ZonedDateTime,
        ) : TimePredict {

            private constructor(parcel: Parcel) : this(parcel.readSerializable()!! as ZonedDateTime)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(time)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OnTime> {
                    override fun createFromParcel(parcel: Parcel): OnTime = OnTime(parcel)
                    override fun newArray(size: Int): Array<OnTime?> = arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseAircraftDetailsInfo> {
            // Flights are written by calling writeToParcel directly, with no class header, so they
            // must be read back through Flight.CREATOR directly rather than through
            // readParcelable.
            private fun Parcel.readFlight(): Flight = Flight.CREATOR.createFromParcel(this)

            // Kotlin evaluates these arguments left to right, so the reads happen in the order
            // that writeToParcel writes: model, tailNumber, flagged currentState, modelImage,
            // flight count and flights, timePredict, then flewBefore. Reordering the constructor
            // parameters would break this.
            override fun createFromParcel(parcel: Parcel): BaseAircraftDetailsInfo =
                BaseAircraftDetailsInfo(
                    parcel.run {
                        // model and tailNumber are non-null, so they carry no presence flag.
                        Model.CREATOR.createFromParcel(this)
                    }, parcel.run {
                        Model.CREATOR.createFromParcel(this)
                    }, parcel.run {
                        if (readInt() == 0) null else CurrentState.CREATOR.createFromParcel(this)
                    }, parcel.readString(),
                    buildList {
                        // The count int comes first. When the count is 0 the list is empty and no
                        // flight is read.
                        repeat(parcel.readInt()) { add(parcel.readFlight()) }
                    }, parcel.run {
                        // Returns null when null was written. Otherwise the recorded class selects
                        // Delayed or OnTime.
                        readParcelable(BaseAircraftDetailsInfo::class.java.classLoader) as TimePredict?
                    }, parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<BaseAircraftDetailsInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)
        tailNumber.writeToParcel(dest, flags)
        // The 1/0 int tells createFromParcel whether CurrentState fields follow.
        currentState?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(modelImage)
        // The size is written before the flights so the reader knows how many to read.
        dest.writeInt(flightsChain.size)
        for (flight in flightsChain) {
            flight.writeToParcel(dest, flags)
        }
        // Unlike the flights, this value carries its class name, which is what lets the reader
        // pick the subtype.
        dest.writeParcelable(timePredict, flags)
        // Written last, matching the final readInt in createFromParcel.
        dest.writeInt(if (flewBefore) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
