/*
 * Defines a navigation route that opens a common alert, carrying its texts and result key as
 * AlertParams, along with the AlertResult values the alert can report back. The params travel two
 * ways. They go into the argument Bundle handed to BaseRoute under the ArgParams key, where
 * params() reads them back. They also form the route's own Parcelable data, which writes only the
 * params and rebuilds the route from them in CREATOR. The content lambda hands the screen id and
 * Bundle to CommonAlertScreen.
 */
package ru.obletro.byair.features.common_alert

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

/**
 * The Bundle stores params under the literal key that params() reads through ArgParams, so the two
 * strings must stay equal.
 */
class CommonAlertRoute(private val params: AlertParams) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {

    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        CommonAlertScreen(id, bundle)
    }

    // Only params is written, so CREATOR can rebuild an equal route from the parcel alone.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val ArgParams: String = "ArgParams"

        fun params(args: Bundle): AlertParams {
            // API 33 and up use the typed getParcelable and older releases use the untyped form;
            // the !! throws if the Bundle holds no params under the key.
            return if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ArgParams, AlertParams::class.java)
            } else {
                args.getParcelable<AlertParams>(ArgParams)
            }!!
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonAlertRoute> {
            override fun createFromParcel(parcel: Parcel) = CommonAlertRoute(
                AlertParams.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonAlertRoute>(size)
        }
    }

    data class AlertParams(
        val title: String?,
        val message: String?,
        val positiveLabel: String?,
        val negativeLabel: String?,
        val resultKey: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in declaration order and createFromParcel reads them in the same
         * order, so changing one side alone shifts every later field; null strings come back as
         * null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(message)
            dest.writeString(positiveLabel)
            dest.writeString(negativeLabel)
            dest.writeString(resultKey)
        }

        companion object CREATOR : Parcelable.Creator<AlertParams> {
            override fun createFromParcel(parcel: Parcel) = AlertParams(
                title = parcel.readString(),
                message = parcel.readString(),
                positiveLabel = parcel.readString(),
                negativeLabel = parcel.readString(),
                resultKey = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AlertParams>(size)
        }
    }

    sealed interface AlertResult : Parcelable {

        /**
         * These defaults check the type, and Dismiss keeps both, so it is neither positive nor
         * negative.
         */
        val isPositive: Boolean get() = this is Positive
        val isNegative: Boolean get() = this is Negative

        data object Positive : AlertResult {
            override val isPositive: Boolean get() = true
            override fun describeContents(): Int = 0
            /**
             * Each result writes one int and its CREATOR reads and drops it before returning the
             * singleton, keeping both sides of the parcel in step.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Positive> {
                override fun createFromParcel(parcel: Parcel): Positive {
                    parcel.readInt()
                    return Positive
                }

                override fun newArray(size: Int): Array<Positive?> = arrayOfNulls(size)
            }
        }

        data object Negative : AlertResult {
            override val isNegative: Boolean get() = true
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Negative> {
                override fun createFromParcel(parcel: Parcel): Negative {
                    parcel.readInt()
                    return Negative
                }

                override fun newArray(size: Int): Array<Negative?> = arrayOfNulls(size)
            }
        }

        data object Dismiss : AlertResult {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Dismiss> {
                override fun createFromParcel(parcel: Parcel): Dismiss {
                    parcel.readInt()
                    return Dismiss
                }

                override fun newArray(size: Int): Array<Dismiss?> = arrayOfNulls(size)
            }
        }
    }
}
