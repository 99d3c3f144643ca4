/*
 * Serializable, parcelable key with three variants. Own and Friend ids get different prefixes, so
 * the same number gives two different key strings.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
interface ItemKey : Parcelable {

    val key: String

    @Serializable
    @Parcelize
    data class Own(val value: Long) : ItemKey {
        override val key: String get() = "own_$value"
    }

    @Serializable
    @Parcelize
    data class Friend(val value: Long) : ItemKey {
        override val key: String get() = "friend_$value"
    }

    @Serializable
    @Parcelize
    data class AllFriends(val value: String) : ItemKey {
        /**
         * AllFriends adds no prefix, so a value of "own_5" gives the same key string as Own(5).
         */
        override val key: String get() = value
    }

}
