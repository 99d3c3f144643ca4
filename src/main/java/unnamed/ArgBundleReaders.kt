/*
 * Reads typed Parcelable argument objects out of Android Bundles and builds string keys for flight
 * references. Every reader uses the typed getParcelable overload on API 33 and later and the
 * deprecated untyped one below it, then asserts the result is non-null, so a missing entry throws
 * NullPointerException instead of returning null. All readers except parseArgsB look under the
 * same ArgParams key, so a given bundle can serve only the reader matching the class stored there.
 * flightKey does not touch bundles and maps each kind of flight reference to its own string shape.
 */
package unnamed

import android.os.Build
import android.os.Bundle

/**
 * Stateless holder; each function depends only on its argument and the running SDK level.
 */
object ArgBundleReaders {
    /**
     * On API 34 the typed call runs; on API 30 the untyped call runs and the type comes from the
     * declared return type, ParcelableRoute.
     */
    fun parseArgsA(args: Bundle): ParcelableRoute {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing key makes the typed call return null, which the !! turns into
            // NullPointerException.
            args.getParcelable("ArgParams", ParcelableRoute::class.java)!!
        } else {
            // Below API 33 the untyped overload's type parameter is inferred from the return type,
            // so a stored value of another class fails with ClassCastException at the cast rather
            // than at the read.
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * The only reader that accepts a nullable Bundle and uses the ArgData key; a null bundle
     * throws NullPointerException at args!! before any lookup.
     */
    fun parseArgsB(args: Bundle?): ArgDataParcel {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args!!.getParcelable("ArgData", ArgDataParcel::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args!!.getParcelable("ArgData")!!
        }
    }

    /**
     * Returns the ScreenParams stored under ArgParams, throwing when the key is absent.
     */
    fun parseArgsC(args: Bundle): ScreenParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ScreenParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Same pattern for SheetParams; the caller must have stored a SheetParams under ArgParams.
     */
    fun parseArgsD(args: Bundle): SheetParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", SheetParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Returns FlightRouteInfo from ArgParams; absence throws rather than returning null.
     */
    fun parseArgsE(args: Bundle): FlightRouteInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", FlightRouteInfo::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * A when expression with no else, so a new FlightReference subtype needs its own branch before
     * this compiles. Example: FlightById with id 42 yields flight_id_42, a codeshare with id 42
     * yields flight_codeshare_id_42, and FlightByDetails joins id, title, date, location and
     * subtitle with underscores in that order.
     */
    fun flightKey(f: FlightReference): String = when (f) {
        is FlightById -> "flight_id_${f.id}"
        is CodeshareFlightById -> "flight_codeshare_id_${f.id}"
        is FlightByDetails -> "${f.id}_${f.title}_${f.date}_${f.location}_${f.subtitle}"
    }



    /**
     * DialogParams reader; the bundle's ArgParams entry must be a DialogParams.
     */
    fun parseArgsF(args: Bundle): DialogParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", DialogParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * EditParams reader over the shared ArgParams key.
     */
    fun parseArgsG(args: Bundle): EditParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", EditParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads PickerParams, failing fast rather than yielding a nullable value.
     */
    fun parseArgsH(args: Bundle): PickerParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", PickerParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }
    /**
     * ItineraryParcelable reader; the SDK branch is chosen on each call, not cached.
     */
    fun parseArgsI(args: Bundle): ItineraryParcelable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ItineraryParcelable::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }
    /**
     * Reads DetailsParams from ArgParams with the same version split.
     */
    fun parseArgsJ(args: Bundle): DetailsParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", DetailsParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }
    /**
     * ListParams reader; the !! assertion guarantees a non-null result.
     */
    fun parseArgsK(args: Bundle): ListParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ListParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads FlightParams; the caller's bundle must already hold it under ArgParams.
     */
    fun parseArgsL(args: Bundle): FlightParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", FlightParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * TripParams reader using the same typed-or-deprecated read.
     */
    fun parseArgsM(args: Bundle): TripParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", TripParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads DocumentParams; an empty bundle throws NullPointerException.
     */
    fun parseArgsN(args: Bundle): DocumentParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", DocumentParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * UnitPreference reader; ArgParams must contain a UnitPreference parcel.
     */
    fun parseArgsO(args: Bundle): UnitPreference {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", UnitPreference::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads TypedLabelParcel under ArgParams.
     */
    fun parseArgsP(args: Bundle): TypedLabelParcel {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", TypedLabelParcel::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * ShareParams reader with the same failure on absence.
     */
    fun parseArgsQ(args: Bundle): ShareParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ShareParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads SearchParams; the version check decides which getParcelable overload runs.
     */
    fun parseArgsR(args: Bundle): SearchParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", SearchParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }
    /**
     * Returns the InviteFeatureComponent parcel stored under ArgParams.
     */
    fun parseArgsS(args: Bundle): InviteFeatureComponent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", InviteFeatureComponent::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * TimestampParcelable reader over ArgParams.
     */
    fun parseArgsT(args: Bundle): TimestampParcelable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", TimestampParcelable::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads ImportFeatureComponent; a missing entry throws.
     */
    fun parseArgsU(args: Bundle): ImportFeatureComponent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ImportFeatureComponent::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * AppImportComponent reader with the same key and failure rule.
     */
    fun parseArgsV(args: Bundle): AppImportComponent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", AppImportComponent::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads SkipFlowComponent from ArgParams.
     */
    fun parseArgsW(args: Bundle): SkipFlowComponent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", SkipFlowComponent::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * HistoryParams reader; returns non-null or throws.
     */
    fun parseArgsX(args: Bundle): HistoryParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", HistoryParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }
    /**
     * Reads SettingsParams under ArgParams.
     */
    fun parseArgsY(args: Bundle): SettingsParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", SettingsParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * ParcelableItems reader with the shared version split.
     */
    fun parseArgsZ(args: Bundle): ParcelableItems {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ParcelableItems::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads ProfileParams; the bundle must hold that class at ArgParams.
     */
    fun parseArgsAa(args: Bundle): ProfileParams {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ProfileParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * ParcelableRecord2 reader over the shared key.
     */
    fun parseArgsAb(args: Bundle): ParcelableRecord2 {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ParcelableRecord2::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * Reads PairItem from ArgParams, throwing if absent.
     */
    fun parseArgsAc(args: Bundle): PairItem {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", PairItem::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

    /**
     * ParcelableEntry3 reader, last of the ArgParams readers.
     */
    fun parseArgsAd(args: Bundle): ParcelableEntry3 {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ArgParams", ParcelableEntry3::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("ArgParams")!!
        }
    }

}
