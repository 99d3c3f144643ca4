/*
 * Extension readers that each take one required Parcelable argument object out of a Bundle. Every
 * reader uses the typed getParcelable on API 33 and later and the deprecated untyped one on older
 * devices. It then applies !! to the result, so a missing entry throws a NullPointerException
 * instead of returning null. getArgData reads the key "ArgData", while every other reader shares
 * the key "ArgParams". A Bundle can therefore hold at most one of those other argument objects at
 * a time, and the caller must use the reader that matches the class that was stored.
 */
package unnamed

import android.os.Build
import android.os.Bundle

/**
 * Uses its own key, so an AirportInfo can sit in the same Bundle beside one object stored under
 * "ArgParams".
 */
fun Bundle.getArgData(): AirportInfo {
    val s = "ArgData"
    // TIRAMISU is API 33, and the class-taking getParcelable overload exists only from that level,
    // so older devices must take the else branch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, AirportInfo::class.java)
    } else {
        // Before API 33 the element type is inferred from the return type of the whole expression,
        // so it becomes AirportInfo here.
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getSourceInfo(): SourceInfo {
    // The key is a fixed literal, so whoever fills the Bundle must store the object under exactly
    // "ArgParams" or this reader throws.
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, SourceInfo::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

/**
 * The readers differ only in the class passed on API 33 and the declared return type; key,
 * branching and null check are identical.
 */
fun Bundle.getNamedAction(): NamedAction {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, NamedAction::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getEventKey(): EventKey {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, EventKey::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getScreenParams(): ScreenParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ScreenParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getSheetParams(): SheetParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, SheetParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getDialogParams(): DialogParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, DialogParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

/**
 * The three share readers still use the one shared key, so a Bundle carrying one of their argument
 * objects cannot carry another.
 */
fun Bundle.getShareFlightArgs(): ShareFlightArgs {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ShareFlightArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getShareFlightWithFamilyParams(): ShareFlightWithFamilyParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ShareFlightWithFamilyParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getShareFlightSignUpArgs(): ShareFlightSignUpArgs {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ShareFlightSignUpArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getPageParams(): PageParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, PageParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getItemList2(): ItemList2 {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ItemList2::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getDetailsParams(): DetailsParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, DetailsParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getParcelableState(): ParcelableState {
    val s = "ArgParams"
    // The !! applies to the result of the whole if expression, so both API branches go through the
    // same single null check.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ParcelableState::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getFlightParams(): FlightParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, FlightParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getEditorParams(): EditorParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, EditorParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getPickerParams(): PickerParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, PickerParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getRouteArgs(): RouteArgs {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, RouteArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getOverviewParams(): OverviewParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, OverviewParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getSettingsParams(): SettingsParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, SettingsParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getResultParams(): ResultParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ResultParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

fun Bundle.getFormParams(): FormParams {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, FormParams::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}

/**
 * Any new argument reader needs its own type in both the class argument and the return type, so
 * that both branches read the same class.
 */
fun Bundle.getParcelableItem2(): ParcelableItem2 {
    val s = "ArgParams"
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(s, ParcelableItem2::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(s)
    }!!
}
