/*
 * Value type that wraps a list of items, with equality, hash and text form all taken from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class TransportPayload implements TitleItem2 {

    public final ArrayList items;

    public TransportPayload(ArrayList arrayList) {

        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) return true;

        if (object instanceof TransportPayload) {

            // Two payloads are equal when their lists hold equal elements in the same order, as
            // ArrayList.equals defines it.
            return this.items.equals(((TransportPayload) object).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        return this.items.hashCode();
    }

    @Override
    public final String toString() {

        // Example: items [a, b] print as Transport(items=[a, b]).
        return "Transport(items=" + this.items + ')';
    }
}
