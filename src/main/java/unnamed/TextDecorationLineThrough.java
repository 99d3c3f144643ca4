/*
 * Marker for the line-through text decoration: all instances are equal to each other, share one
 * hash code, and print as TextDecoration.LineThrough.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class TextDecorationLineThrough {

    @Override
    public final int hashCode() {
        // Every instance returns the same hash, which matches equals treating any two instances as
        // equal.
        return Integer.hashCode(2);
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof TextDecorationLineThrough)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final ArrayList<Object> list = new ArrayList<>();
        list.add("LineThrough");
        return list.size() == 1 ? ("TextDecoration." + (String) list.get(0)) : ResourceAndStringUtils.appendStringChar(new StringBuilder("TextDecoration["), CollectionsKt.S(list,
                ", ", null, null, null, 62), ']');
    }
}
