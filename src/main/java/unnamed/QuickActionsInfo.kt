/*
 * Parcelable and serializable model of quick actions arranged in groups, each group holding a list
 * of QuickAction subtypes such as links, deeplinks, durations, icons and plain text. Writing runs
 * top-down: the root writes its group count and then each group inline, each group writes its
 * action count and then each action with writeParcelable, and each action writes only its own
 * fields. The CREATOR objects rebuild the tree and must read the fields back in exactly the order
 * they are written here.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class QuickActionsInfo(
    @JvmField val groups: List<Group>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The count comes first, then each group is written inline rather than through
        // writeParcelable, so no class name precedes a group; two groups of 3 and 1 actions, for
        // example, give 2, 3, three actions, 1, one action.
        dest.writeInt(groups.size)
        for (group in groups) {
            group.writeToParcel(dest, flags)
        }
    }

    @WithSerializer
    sealed interface QuickAction : Parcelable {
        @WithSerializer
        class Link(
            @JvmField val link: FlightBookingDetailsInfo,
        ) : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // writeParcelable stores the link's class name ahead of its fields.
                dest.writeParcelable(link, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Link> = DestinationCreator()
            }
        }

        @WithSerializer
        class Cancel : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // Cancel has no fields; its parcel body is the constant 1.
                dest.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Cancel> = CancelCreator()
            }
        }

        @WithSerializer
        class Dismiss : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // Dismiss has the same body as Cancel, so inside a group the two are told apart
                // only by the class name that writeParcelable records before each action.
                dest.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Dismiss> = BlankPageCreator()
            }
        }

        @WithSerializer
        class Duration(
            @JvmField val minutes: Int,
        ) : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeInt(minutes)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Duration> = IntParcelCreator()
            }
        }

        @WithSerializer
        class Icon2(
            @JvmField val icon: AlertSettings.AlertLevel,
        ) : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // The alert level also goes through writeParcelable, so its class name precedes
                // its fields.
                dest.writeParcelable(icon, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Icon2> = IconCreator()
            }
        }

        @WithSerializer
        class Text2(
            @JvmField val text: String,
        ) : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeString(text)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Text2> = StringParcelCreator()
            }
        }

        @WithSerializer
        class Url(
            @JvmField val url: String,
        ) : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeString(url)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Url> = UrlCreator()
            }
        }

        @WithSerializer
        class Deeplink(
            @JvmField val title: String,
            @JvmField val path: String,
        ) : QuickAction {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // Title is written before path, and the creator has to read them in that order.
                dest.writeString(title)
                dest.writeString(path)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Deeplink> = ParcelCreator12()
            }
        }

        companion object
    }

    /**
     * Equality compares the action lists element by element; none of the action classes defines
     * equals, so two actions match only when they are the same instance.
     */
    @WithSerializer
    data class Group(
        @JvmField val actions: List<QuickAction>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(actions.size)
            for (action in actions) {
                // The class name written with each action lets the reader pick the matching
                // subtype's CREATOR.
                dest.writeParcelable(action, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Group> = ListParcelCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickActionsInfo> = QuickActionsInfoCreator()
    }
}
