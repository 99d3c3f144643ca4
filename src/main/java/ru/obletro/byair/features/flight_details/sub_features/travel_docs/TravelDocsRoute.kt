/*
 * Builds the navigation route for the travel-docs screen. The constructor packs TravelDocsParams
 * into a Bundle under ArgParams and hands that Bundle to BaseRoute. fromBundle reads the params
 * back, using the getParcelable overload that suits the running API level.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.DocumentTypes

@Parcelize
class TravelDocsRoute(
    private val params: TravelDocsParams
) : BaseRoute(
    1,
    null,
    Bundle().also {
        it.putParcelable(ArgParams, params)
    }
) {
    // Left out of the parcel because it holds a composable lambda; the value is set from
    // TravelDocsRouteSingletons whenever an instance is constructed.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = TravelDocsRouteSingletons.routeContent

    companion object {
        private const val ArgParams = "ArgParams"

        fun fromBundle(args: Bundle): TravelDocsParams {
            // The typed overload is only available from API 33
            val parcelable: TravelDocsParams? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ArgParams, TravelDocsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(ArgParams)
            }
            // Throws if the bundle holds no TravelDocsParams under ArgParams, so only bundles
            // built by this route should be passed in.
            return parcelable!!
        }
    }

    @Parcelize
    class TravelDocsParams(
        val timestampMillis: Long,
        val requestKey: String,
        val from: DocumentTypes.DocumentType
    ) : Parcelable

    @Parcelize
    class DocumentKey(
        val documentId: Long,
        val index: Int
    ) : Parcelable
}
