/*
 * Value holder pairing a badge with a list of items, with value-style equality, hashing and text
 * form.
 */
package unnamed;

import java.util.ArrayList;

public final class PriceSection {
    public final ConnectionType2 badge;
    public final ArrayList items;

    public PriceSection(ConnectionType2 connectionType2, ArrayList arrayList) {
        this.badge = connectionType2;
        // The list is kept by reference, so later changes to it change equality and the hash.
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Badges compare by identity and items by list equality, so two sections match only
            // with the same badge instance and equal item lists.
            return (obj instanceof PriceSection) && this.badge == ((PriceSection) obj).badge && this.items.equals(((PriceSection) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Badge hash times 31 plus the items hash; for example, a badge hash of 2 and an items
        // hash of 5 give 67.
        return this.items.hashCode() + (this.badge.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PriceSection(badge=" + this.badge + ", items=" + this.items + ")";
    }
}
