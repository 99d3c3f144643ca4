/*
 * A single Parcelable.Creator serves many parcelable types, picked by the integer type fixed at
 * construction. createFromParcel reads that type's fields and builds the object, and newArray
 * allocates a null-filled array typed to the same class. Both methods must use the same numbering,
 * and any type outside 0 to 28 (negatives included) falls through to the IntentSenderParcelable
 * branch. Each branch has to read values in exactly the order they were written, or every later
 * read on the parcel goes wrong.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

internal class MultiParcelCreator(
    val type: Int,
) : Parcelable.Creator<Any> {
    /**
     * Several types nest through other CREATORs. Type 1 hands the parcel to
     * InviteFeatureComponent.CREATOR, which in turn reads a FriendsEntryPoint as type 2 does, so
     * one parcel feeds the whole chain.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (this.type) {
            // The enum is stored by name. A null string throws on !!, and an unknown name makes
            // valueOf throw IllegalArgumentException.
            0 -> return FriendsEntryPoint.valueOf(parcel.readString()!!)
            1 -> return InviteFeatureWrapper(InviteFeatureComponent.CREATOR.createFromParcel(parcel))
            2 -> return InviteFeatureComponent(FriendsEntryPoint.CREATOR.createFromParcel(parcel))
            3 -> return ParamsArg(TimestampParcelable.CREATOR.createFromParcel(parcel))
            4 -> return TimestampParcelable(parcel.readLong())
            5 -> return ParcelPayload(parcel)
            6 -> return ParcelHolder(parcel)
            7 -> {
                // The values are read as a long, then a string, then a second string, and either
                // string may be null.
                val value = parcel.readLong()
                val key = parcel.readString()
                return RangeInfo(value, key, parcel.readString())
            }
            8 -> return ArgParamsParcelable(ImportFeatureComponent.CREATOR.createFromParcel(parcel))
            9 -> {
                // The int is read only to move past it. The object is always built with 0,
                // whatever was stored, and types 14 to 21 and 26 follow the same pattern.
                parcel.readInt()
                return EmptyHolder9(0)
            }
            10 -> return ImportFeatureComponent(
                parcel.readParcelable<ParcelableMarker>(ImportFeatureComponent::class.java.classLoader),
                parcel.readString(),
            )
            11 -> return ImportParcelable(parcel.readParcelable<ParcelableMarker4>(ImportParcelable::class.java.classLoader))
            12 -> return StringParcelable(parcel.readString())
            13 -> return ArgParamsKey2(AppImportComponent.CREATOR.createFromParcel(parcel))
            14 -> {
                parcel.readInt()
                return PlaceholderParcelable14(0)
            }
            15 -> {
                parcel.readInt()
                return PlaceholderParcelable15(0)
            }
            16 -> {
                parcel.readInt()
                return PlaceholderParcelable16(0)
            }
            17 -> {
                parcel.readInt()
                return PlaceholderParcelable17(0)
            }
            18 -> {
                parcel.readInt()
                return PlaceholderParcelable18(0)
            }
            19 -> {
                parcel.readInt()
                return PlaceholderParcelable19(0)
            }
            20 -> {
                parcel.readInt()
                return PlaceholderParcelable20(0)
            }
            21 -> {
                parcel.readInt()
                return PlaceholderParcelable21(0)
            }
            22 -> return AppImportComponent(parcel.readParcelable<ParcelableMarker3>(AppImportComponent::class.java.classLoader))
            23 -> return ArgParamsScreen4(ArgsHolder.CREATOR.createFromParcel(parcel))
            24 -> return ArgsHolder(
                SectionTab.valueOf(parcel.readString()!!),
            )
            25 -> {
                val creator = ResultParcelable.CREATOR
                val source = parcel
                return ResultParcelableWrapper(creator.createFromParcel(source))
            }
            26 -> {
                parcel.readInt()
                val emptyValue = 0
                return ResultParcelable(emptyValue)
            }
            27 -> {
                // Any non-zero int decodes to true. The constructor takes the four floats first,
                // then the int, then the boolean, which is not the order they are read in.
                val themeToImport = parcel.readInt() != 0
                val f2 = parcel.readInt()
                val f3 = parcel.readFloat()
                val f4 = parcel.readFloat()
                val f5 = parcel.readFloat()
                val f6 = parcel.readFloat()
                return FloatsParcelable(f3, f4, f5, f6, f2, themeToImport)
            }
            // Type 28 hands the whole parcel to ParcelRecord. Every other unmatched type reads a
            // non-null IntentSender (it throws if null), an optional fill-in Intent, and then two
            // ints, values before mask.
            28 -> return ParcelRecord(parcel)
            else -> return IntentSenderParcelable(
                intentSender = parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender,
                fillIn = parcel.readParcelable<Intent>(Intent::class.java.classLoader),
                flagsValues = parcel.readInt(),
                flagsMask = parcel.readInt(),
            )
        }
    }

    /**
     * The array's element class follows the same type codes as createFromParcel. The cast to
     * Array<Any?> is unchecked because an array keeps its runtime element type.
     */
    override fun newArray(size: Int): Array<Any?> {
        val result: Array<out Any?> = when (this.type) {
            0 -> arrayOfNulls<FriendsEntryPoint>(size)
            1 -> arrayOfNulls<InviteFeatureWrapper>(size)
            2 -> arrayOfNulls<InviteFeatureComponent>(size)
            3 -> arrayOfNulls<ParamsArg>(size)
            4 -> arrayOfNulls<TimestampParcelable>(size)
            5 -> arrayOfNulls<ParcelPayload>(size)
            6 -> arrayOfNulls<ParcelHolder>(size)
            7 -> arrayOfNulls<RangeInfo>(size)
            8 -> arrayOfNulls<ArgParamsParcelable>(size)
            9 -> arrayOfNulls<EmptyHolder9>(size)
            10 -> arrayOfNulls<ImportFeatureComponent>(size)
            11 -> arrayOfNulls<ImportParcelable>(size)
            12 -> arrayOfNulls<StringParcelable>(size)
            13 -> arrayOfNulls<ArgParamsKey2>(size)
            14 -> arrayOfNulls<PlaceholderParcelable14>(size)
            15 -> arrayOfNulls<PlaceholderParcelable15>(size)
            16 -> arrayOfNulls<PlaceholderParcelable16>(size)
            17 -> arrayOfNulls<PlaceholderParcelable17>(size)
            18 -> arrayOfNulls<PlaceholderParcelable18>(size)
            19 -> arrayOfNulls<PlaceholderParcelable19>(size)
            20 -> arrayOfNulls<PlaceholderParcelable20>(size)
            21 -> arrayOfNulls<PlaceholderParcelable21>(size)
            22 -> arrayOfNulls<AppImportComponent>(size)
            23 -> arrayOfNulls<ArgParamsScreen4>(size)
            24 -> arrayOfNulls<ArgsHolder>(size)
            25 -> arrayOfNulls<ResultParcelableWrapper>(size)
            26 -> arrayOfNulls<ResultParcelable>(size)
            27 -> arrayOfNulls<FloatsParcelable>(size)
            28 -> arrayOfNulls<ParcelRecord>(size)
            else -> arrayOfNulls<IntentSenderParcelable>(size)
        }
        @Suppress("UNCHECKED_CAST")
        return result as Array<Any?>
    }
}
