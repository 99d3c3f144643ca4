/*
 * Represents progress updates of an email scan as a sealed set of three cases: a timestamped
 * Updated, and the stateless objects ScanStarted and ScanFinished. Each case is annotated for
 * kotlinx.serialization and also implements Parcelable by hand. Each case has a CREATOR field,
 * which the Android parcel machinery looks up by name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed interface EmailScanUpdate : Parcelable {
    @Serializable
    data class Updated(
        @Contextual val time: ZonedDateTime
    ) : EmailScanUpdate {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Updated> = TimestampCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // ZonedDateTime is java.io.Serializable, so the time goes into the parcel as a
            // serialized object; @Contextual makes kotlinx.serialization take its serializer from
            // the serializers module at runtime.
            dest.writeSerializable(time)
        }
    }

    @Serializable
    object ScanStarted : EmailScanUpdate {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanStarted> = ScanStartedCreator()

        override fun writeToParcel(
            dest: Parcel, flags: Int
        ) {
            // The object carries no data and writes only the int 1.
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }

    @Serializable
    object ScanFinished : EmailScanUpdate {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanFinished> = ScanFinishedCreator()

        override fun writeToParcel(
            dest: Parcel, flags: Int
        ) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0
    }


}
