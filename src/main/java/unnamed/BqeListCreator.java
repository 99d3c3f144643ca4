/*
 * Rebuilds a QuickActionsInfo from a parcel. It reads an element count, then fills a list with
 * Group entries until that count is reached, and wraps the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BqeListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        // The count read first sets the list's initial capacity and is the value the loop must
        // reach.
        final var length = in.readInt();
        final var result = new ArrayList(length);
        var i = 0;
        while (i != length) {
            // readInto returns the next index, and the loop ends only when that index equals
            // length exactly.
            i = StringBuilderUtil.readInto(
                    QuickActionsInfo.Group.CREATOR,
                    in,
                    result,
                    i,
                    1
            );
        }
        return new QuickActionsInfo(result);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new QuickActionsInfo[size];
    }
}
