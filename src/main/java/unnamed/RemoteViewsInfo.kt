/*
 * Pairs a RemoteViews with an InsertedViewInfo and gives value semantics over both fields.
 * Equality checks both, the hash code combines them with the usual 31 multiplier, and toString
 * prints them both.
 */
package unnamed

import android.widget.RemoteViews

class RemoteViewsInfo(
    val remoteViews: RemoteViews,
    val view: InsertedViewInfo
) {
    override fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (other !is RemoteViewsInfo) return false

         if (remoteViews != other.remoteViews) return false
            if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
    var result = remoteViews.hashCode()
    result = 31 * result + view.hashCode()
    return result
    }

    override fun toString(): String {
        return "RemoteViewsInfo(remoteViews=$remoteViews, view=$view)"
    }
}
