/*
 * Describes a navigation route to the notification preferences screen and makes it parcelable with
 * its arguments. Each route holds one of three Params variants, which the constructor also stores
 * in a Bundle under KEY_PARAMS for BaseRoute; params() reads it back from such a Bundle. Parceling
 * a route writes only its Params, and CREATOR rebuilds the route, and so the Bundle, from them.
 * Each variant writes its fields in a fixed order that its own CREATOR must read in the same
 * order.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import unnamed.BaseRoute
import unnamed.NotificationsPreferencesInit

class NotificationsPreferencesRoute(
    val params: Params,
) : BaseRoute(
    1,
    null,
    Bundle().apply {
        /**
         * Stored under the same key that params() reads, so the screen can recover the variant
         * from its arguments.
         */
        putParcelable(KEY_PARAMS, params)
    }
) {

    override val content: @Composable (String, Bundle?) -> Unit =
        ComposableSingletons.NotificationsPreferencesRouteKt.getRouteLambda()

    // writeParcelable records the concrete Params class name before its fields, so reading can
    // pick the matching subclass creator.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(params, flags)
    }

    // Zero means the parceled content holds no file descriptors, as in every Params variant.
    override fun describeContents(): Int {
        return 0
    }

    // Sealed, so every variant is one of the three classes below; each serializes from by its enum
    // name.
    sealed interface Params : Parcelable {
        val from: NotificationsPreferencesInit.From
        class MineParams(
            override val from: NotificationsPreferencesInit.From
        ) : Params {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // On read, valueOf throws if the name is not a constant of From, and !! throws if
                // the string is null.
                dest.writeString(from.name)
            }

            override fun describeContents(): Int {
                return 0
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MineParams> = object : Parcelable.Creator<MineParams> {
                    override fun createFromParcel(parcel: Parcel): MineParams {
                        return MineParams(
                            from = NotificationsPreferencesInit.From.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<MineParams?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
        class FriendsParams(
            override val from: NotificationsPreferencesInit.From
        ) : Params {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(from.name)
            }

            override fun describeContents(): Int {
                return 0
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FriendsParams> = object : Parcelable.Creator<FriendsParams> {
                    override fun createFromParcel(parcel: Parcel): FriendsParams {
                        return FriendsParams(
                            from = NotificationsPreferencesInit.From.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<FriendsParams?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
        class FlightParams(
            val flightId: Long,
            val secondaryId: Long?,
            val iata: String,
            override val from: NotificationsPreferencesInit.From,
        ) : Params {
            /**
             * Field order is the wire format: flightId, a presence flag, secondaryId only when
             * present, iata, then the from name. For example, secondaryId = 7 writes Long, Int 1,
             * Long 7, String, String, while null writes Long, Int 0, String, String.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(flightId)
                if (secondaryId == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(secondaryId)
                }
                dest.writeString(iata)
                dest.writeString(from.name)
            }

            override fun describeContents(): Int {
                return 0
            }
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FlightParams> = object : Parcelable.Creator<FlightParams> {
                    // Reads in write order; a flag of 0 yields null, and any other flag value
                    // consumes one more long, matching the 1 written above.
                    override fun createFromParcel(parcel: Parcel): FlightParams {
                        return FlightParams(
                            flightId = parcel.readLong(),
                            secondaryId = when (parcel.readInt() == 0) {
                                true -> null
                                false -> parcel.readLong()
                            },
                            iata = parcel.readString()!!,
                            from = NotificationsPreferencesInit.From.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<FlightParams?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_PARAMS = "ArgParams"

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsPreferencesRoute> = object : Parcelable.Creator<NotificationsPreferencesRoute> {
            // The route's class loader resolves the Params subclass name written by writeToParcel;
            // !! throws if null was read.
            override fun createFromParcel(parcel: Parcel): NotificationsPreferencesRoute {
                return NotificationsPreferencesRoute(
                    params = parcel.readParcelable<Params>(NotificationsPreferencesRoute::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<NotificationsPreferencesRoute?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Expects a Bundle holding Params under KEY_PARAMS, like the one the constructor builds;
         * throws NullPointerException when the key is absent.
         */
        fun params(args: Bundle): Params {
            // The typed getParcelable overload exists from API 33; older releases use the untyped
            // one.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(KEY_PARAMS, Params::class.java)
            } else {
                args.getParcelable<Params>(KEY_PARAMS)
            }
            return parcelable!!
        }
    }
}
