/*
 * Defines the closed set of deeplink targets, each of which can be written to and restored from an
 * Android Parcel. For every variant, writeToParcel writes its fields in a fixed order and the
 * matching CREATOR reads them back in exactly that order, so the two must change together. Classes
 * with data use a companion object named CREATOR, which Kotlin exposes as the static field Android
 * looks up. The singleton objects instead declare a @JvmField CREATOR that hands back the existing
 * instance. Every variant reports describeContents as 0.
 */
package ru.obletro.domain.notifications

import android.os.Parcel
import android.os.Parcelable

sealed interface DeeplinkType : Parcelable {

    class OpenFlight(val id: Long?, val codeshareId: Long?) : DeeplinkType {
        /**
         * Reads a presence flag and then the long, twice, mirroring writeToParcel; for example,
         * id=5 and codeshareId=null are written as 1, 5, 0 and read back as OpenFlight(5, null).
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
        )

        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows).
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (codeshareId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(codeshareId)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that the Parcelable
         * machinery requires; createFromParcel delegates to the Parcel constructor above.
         */
        companion object CREATOR : Parcelable.Creator<OpenFlight> {
            override fun createFromParcel(parcel: Parcel) = OpenFlight(parcel)

            override fun newArray(size: Int) = arrayOfNulls<OpenFlight>(size)
        }
    }

    object OpenSearchFlights : DeeplinkType {
        override fun describeContents(): Int = 0

        /**
         * The object has no state, so it writes a single int that carries no meaning; its CREATOR
         * reads and discards that int so the parcel position matches what was written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenSearchFlights> {
            // Returns the singleton itself rather than a new instance, so identity checks against
            // OpenSearchFlights still hold after unparceling.
            override fun createFromParcel(parcel: Parcel) = OpenSearchFlights.also {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<OpenSearchFlights>(size)
        }
    }

    class OpenUrl(val url: String) : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<OpenUrl> {
            /**
             * readString returns a nullable String, so the cast throws if null is read; url is
             * non-null, so writeToParcel never writes null here.
             */
            override fun createFromParcel(parcel: Parcel) = OpenUrl(parcel.readString() as String)

            override fun newArray(size: Int) = arrayOfNulls<OpenUrl>(size)
        }
    }

    class OpenAirport(val iata: String, val id: Long) : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The order is iata then id, and createFromParcel reads in that same order; swapping
            // either side would misread both values.
            writeString(iata)
            writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<OpenAirport> {
            override fun createFromParcel(parcel: Parcel) =
                OpenAirport(parcel.readString() as String, parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<OpenAirport>(size)
        }
    }

    /**
     * The parcel layout is identical to OpenAirport's, so only the CREATOR used when reading
     * decides which of the two classes comes back.
     */
    class OpenAirportTips(val iata: String, val id: Long) : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(iata)
            writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<OpenAirportTips> {
            override fun createFromParcel(parcel: Parcel) =
                OpenAirportTips(parcel.readString() as String, parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<OpenAirportTips>(size)
        }
    }

    class OpenFlightCompensations(val markAsSeen: Boolean) : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The Boolean is stored as an int; on reading, any nonzero value becomes true.
            writeInt(if (markAsSeen) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<OpenFlightCompensations> {
            override fun createFromParcel(parcel: Parcel) = OpenFlightCompensations(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<OpenFlightCompensations>(size)
        }
    }

    object OpenAutoScanEmailUpsell : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenAutoScanEmailUpsell> {
            // Same scheme as OpenSearchFlights: the extra int is consumed and the shared instance
            // is returned.
            override fun createFromParcel(parcel: Parcel) = OpenAutoScanEmailUpsell.also {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<OpenAutoScanEmailUpsell>(size)
        }
    }

    class OpenPaywall(val referralCode: String?) : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // writeString accepts null and readString returns it, so a null referralCode
            // round-trips without the explicit flag OpenFlight uses for its longs.
            writeString(referralCode)
        }

        companion object CREATOR : Parcelable.Creator<OpenPaywall> {
            override fun createFromParcel(parcel: Parcel) =
                OpenPaywall(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<OpenPaywall>(size)
        }
    }

    class OpenQuickScanWithFile(val fileUri: String) : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(fileUri)
        }

        companion object CREATOR : Parcelable.Creator<OpenQuickScanWithFile> {
            /**
             * fileUri is written as a plain String; the cast rejects a null read, just as for
             * OpenUrl.
             */
            override fun createFromParcel(parcel: Parcel) =
                OpenQuickScanWithFile(parcel.readString() as String)

            override fun newArray(size: Int) = arrayOfNulls<OpenQuickScanWithFile>(size)
        }
    }

    /**
     * The empty target follows the same single-int pattern as the other singletons, so it can
     * travel wherever a DeeplinkType is expected.
     */
    object None : DeeplinkType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel) = None.also {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }
    }

    class EmailLinkAuth(val token: String) : DeeplinkType {
        /**
         * As in OpenFlight, reading happens in a secondary constructor that CREATOR delegates to,
         * so the field order is defined next to writeToParcel.
         */
        constructor(parcel: Parcel) : this(parcel.readString() as String)

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(token)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EmailLinkAuth> {
            override fun createFromParcel(parcel: Parcel) = EmailLinkAuth(parcel)

            override fun newArray(size: Int) = arrayOfNulls<EmailLinkAuth>(size)
        }
    }
}
