/*
 * Defines a navigation route that carries airport socials parameters both in its argument Bundle
 * under "ArgParams" and in its own parcel form. The destination parcels itself by writing only its
 * params, and its CREATOR rebuilds it by reading them back, so the nested SocialsDetailsParams and
 * SocialsInfo formats make up the whole parcel layout. Both nested classes write and read fields
 * by hand, so each reader must consume fields in exactly the order its writer emits them.
 * readParams pulls the params back out of a route's argument Bundle.
 */
package ru.obletro.byair.features.socials_details

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute

class SocialsDetailsDestination(val params: SocialsDetailsParams) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * readParams looks up this same key, so renaming it on only one side makes readParams
         * fail.
         */
        putParcelable("ArgParams", params)
    },
) {

    override val content: @Composable () -> Unit = { SocialsDetailsRoute() }

    // Writes nothing besides params; the CREATOR below reads only params, so any field added here
    // must also be read there.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        params.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    class SocialsDetailsParams(
        val airportIata: String,
        val socials: SocialsInfo,
        val parentScopeId: String,
        val delegateName: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * SocialsInfo's seven strings are written between airportIata and parentScopeId, so
         * createFromParcel must read them in that same position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(airportIata)
            socials.writeToParcel(dest, flags)
            writeString(parentScopeId)
            writeString(delegateName)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SocialsDetailsParams> =
                object : Parcelable.Creator<SocialsDetailsParams> {
                    override fun createFromParcel(parcel: Parcel): SocialsDetailsParams =
                        with(parcel) {
                            SocialsDetailsParams(
                                airportIata = readString().orEmpty(),
                                socials = SocialsInfo.CREATOR.createFromParcel(parcel),
                                parentScopeId = readString().orEmpty(),
                                delegateName = readString().orEmpty(),
                            )
                        }

                    override fun newArray(size: Int): Array<SocialsDetailsParams?> =
                        arrayOfNulls(size)
                }
        }
    }

    data class SocialsInfo(
        val phone: String?,
        val webUrl: String?,
        val instagram: String?,
        val facebook: String?,
        val twitter: String?,
        val telegram: String?,
        val reddit: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(phone)
            writeString(webUrl)
            writeString(instagram)
            writeString(facebook)
            writeString(twitter)
            writeString(telegram)
            writeString(reddit)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SocialsInfo> =
                object : Parcelable.Creator<SocialsInfo> {
                    // Reads follow writeToParcel's order exactly; swapping two lines, say twitter
                    // and telegram, would silently swap those links rather than fail.
                    override fun createFromParcel(parcel: Parcel): SocialsInfo = with(parcel) {
                        SocialsInfo(
                            phone = readString(),
                            webUrl = readString(),
                            instagram = readString(),
                            facebook = readString(),
                            twitter = readString(),
                            telegram = readString(),
                            reddit = readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<SocialsInfo?> = arrayOfNulls(size)
                }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialsDetailsDestination> =
            object : Parcelable.Creator<SocialsDetailsDestination> {
                override fun createFromParcel(parcel: Parcel): SocialsDetailsDestination =
                    SocialsDetailsDestination(SocialsDetailsParams.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<SocialsDetailsDestination?> =
                    arrayOfNulls(size)
            }

        fun readParams(args: Bundle): SocialsDetailsParams {
            // API 33 and later use the class-checked overload; older versions fall back to the
            // deprecated untyped one.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ArgParams", SocialsDetailsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("ArgParams")
            }
            // Throws NullPointerException when the Bundle holds nothing under "ArgParams".
            return parcelable!! as SocialsDetailsParams
        }
    }
}
