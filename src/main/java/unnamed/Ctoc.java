/*
 * Value object for an ID3 "CTOC" frame, holding an element id, two flags, the child element ids
 * and the child frames. equals compares all five by content, comparing the arrays element by
 * element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class Ctoc extends Id3Frame {
    public final String elementId;
    public final boolean isTopLevel;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final Id3Frame[] childElements;

    public Ctoc(String elementId, boolean isTopLevel, boolean isOrdered, String[] childElementIds, Id3Frame[] childElements) {
        super("CTOC");
        this.elementId = elementId;
        this.isTopLevel = isTopLevel;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.childElements = childElements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Ctoc.class != other.getClass()) {
            return false;
        }
        Ctoc ctoc = (Ctoc) other;
        return this.isTopLevel == ctoc.isTopLevel && this.isOrdered == ctoc.isOrdered && Objects.equals(this.elementId, ctoc.elementId) && Arrays.equals(this.childElementIds, ctoc.childElementIds) && Arrays.equals(this.childElements, ctoc.childElements);
    }

    @Override
    public final int hashCode() {
        // The hash covers the two flags and the element id, starting from 527 (17·31). The arrays
        // are left out; this still agrees with equals, because equal objects always have equal
        // flags and ids. Example: top-level, unordered, null id gives ((527+1)·31+0)·31 = 507408.
        int result = ((((527 + (this.isTopLevel ? 1 : 0)) * 31) + (this.isOrdered ? 1 : 0)) * 31);
        String str = this.elementId;
        return result + (str != null ? str.hashCode() : 0);
    }
}
