/*
 * Describes a navigation route to the tip-category selection screen and the parcelable data it
 * carries. The route stores its Params in the Bundle it hands to BaseRoute under ARG_PARAMS, and
 * paramsFrom reads them back from such a Bundle. Params pairs a request key with a CategorySource,
 * which is either the Default marker or an explicit list of categories. Each writeToParcel here is
 * paired with a CREATOR that must read the same fields in the same order, because Parcel data
 * carries no field names.
 */
package ru.obletro.byair.features.airport_tips.category

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.byair.features.airport_tips.sub_features.category.ComposableSingletonsSelectTipCategoryRoute
import unnamed.BaseRoute

/**
 * The route's only state is params; the same Params object is placed in the argument Bundle and is
 * also written as the route's own parcel body.
 */
@StabilityInferred(parameters = 0)
class SelectTipCategoryRoute(
    val params: Params
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * The key must match the one paramsFrom reads, so both use the file-level ARG_PARAMS
         * constant.
         */
        this.putParcelable(ARG_PARAMS, params)
    }
) {

    // Shared content lambda; it does not capture the route instance
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsSelectTipCategoryRoute.screenContent

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The route's parcel holds only the Params fields, which is why CREATOR below rebuilds the
        // route through Params.CREATOR alone.
        params.writeToParcel(dest, flags)
    }

    companion object {

        fun paramsFrom(args: Bundle): Params {
            // API 33 added the type-checked getParcelable overload; older versions only have the
            // deprecated untyped one.
            val parcelable: Params? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARG_PARAMS, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(ARG_PARAMS)
            }
            // Throws NullPointerException when the Bundle has no Params under the key, for example
            // when the Bundle was not built by this route's constructor.
            return parcelable!!
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectTipCategoryRoute> =
            object : Parcelable.Creator<SelectTipCategoryRoute> {

                override fun createFromParcel(parcel: Parcel): SelectTipCategoryRoute {
                    return SelectTipCategoryRoute(Params.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SelectTipCategoryRoute?> {
                    return arrayOfNulls(size)
                }
            }
    }

    @StabilityInferred(parameters = 1)
    class CategoryArg(
        val category: AirportTipCategory
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The category is stored by enum name rather than ordinal, so reordering the constants
            // keeps parcels readable, but renaming one makes valueOf in createFromParcel throw.
            parcel.writeString(category.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CategoryArg> = object : Parcelable.Creator<CategoryArg> {

                override fun createFromParcel(parcel: Parcel): CategoryArg {
                    return CategoryArg(
                        AirportTipCategory.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<CategoryArg?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class Params(
        val requestKey: String,
        val listFactory: CategorySource
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is requestKey then listFactory, and createFromParcel reads them in that
            // order. writeParcelable also records the concrete class name, which lets
            // readParcelable choose the Default or Selected CREATOR.
            parcel.writeString(requestKey)
            parcel.writeParcelable(listFactory, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {

                override fun createFromParcel(parcel: Parcel): Params {
                    return Params(
                        requestKey = parcel.readString()!!,
                        listFactory = parcel.readParcelable(Params::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    sealed interface CategorySource : Parcelable {

        @StabilityInferred(parameters = 1)
        object Default : CategorySource {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a placeholder int that CREATOR reads and discards; the write and the read
                // must stay in step, or the fields after this one would be read from the wrong
                // position.
                parcel.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {

                override fun createFromParcel(parcel: Parcel): Default {
                    parcel.readInt()
                    return Default
                }

                override fun newArray(size: Int): Array<Default?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @StabilityInferred(parameters = 0)
        class Selected(
            val categories: List<AirportTipCategory>
        ) : CategorySource {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The length prefix comes first, then one enum name per entry. A list of three
                // categories becomes the int 3 followed by three strings, and an empty list is
                // just 0.
                parcel.writeInt(categories.size)
                categories.forEach { category: AirportTipCategory ->
                    parcel.writeString(category.name)
                }
            }
            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Selected> = object : Parcelable.Creator<Selected> {

                    override fun createFromParcel(parcel: Parcel): Selected {
                        val size: Int = parcel.readInt()
                        val categories: MutableList<AirportTipCategory> = ArrayList(size)
                        repeat(size) {
                            // valueOf throws IllegalArgumentException if a stored name no longer
                            // matches any AirportTipCategory constant.
                            categories += AirportTipCategory.valueOf(parcel.readString()!!)
                        }
                        return Selected(categories)
                    }

                    override fun newArray(size: Int): Array<Selected?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}

/**
 * Shared by the constructor's Bundle write and by paramsFrom.
 */
private const val ARG_PARAMS = "ArgParams"
