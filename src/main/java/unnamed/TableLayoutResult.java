package unnamed;

import java.util.ArrayList;

/**
 * Value holder for computed row and column offset lists, with equality, hashing and text based on
 * both lists.
 */
public final class TableLayoutResult {
    public final ArrayList rowOffsets;
    public final ArrayList columnOffsets;

    /**
     * The lists are kept by reference, so later changes made through the caller's lists show up
     * here and alter equals and hashCode.
     */
    public TableLayoutResult(ArrayList rowOffsets, ArrayList columnOffsets) {
        this.rowOffsets = rowOffsets;
        this.columnOffsets = columnOffsets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableLayoutResult)) {
            return false;
        }
        TableLayoutResult tableLayoutResult = (TableLayoutResult) obj;
        return this.rowOffsets.equals(tableLayoutResult.rowOffsets) && this.columnOffsets.equals(tableLayoutResult.columnOffsets);
    }

    public final int hashCode() {
        // The row hash times 31 plus the column hash, so swapping the two lists generally changes
        // the hash.
        return this.columnOffsets.hashCode() + (this.rowOffsets.hashCode() * 31);
    }

    public final String toString() {
        return "TableLayoutResult(rowOffsets=" + this.rowOffsets + ", columnOffsets=" + this.columnOffsets + ")";
    }
}
