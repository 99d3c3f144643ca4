/*
 * Mutable anchor record for a FlexboxLayoutManager. reset clears it to sentinel values and picks a
 * layout direction from the manager's state. assignCoordinateFromPadding then sets the start
 * coordinate from the manager's padding edges. The position, line and coordinate fields stay at
 * their sentinels until other code fills them.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexAnchorInfo {
    public int coordinate;
    public int flexLinePosition;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    /**
     * Set to 0 only at construction. reset does not touch it.
     */
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;
    public boolean assignedFromSavedState;

    public FlexAnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * Picks the start or end edge depending on layoutFromEnd. When x() is false and g is set, the
     * start edge is mirrored against the width. Example: width 1080 and o.k() of 40 give a
     * coordinate of 1040 instead of 40.
     */
    public static void assignCoordinateFromPadding(FlexAnchorInfo flexAnchorInfo) {
        int coordinate;
        int reversedCoordinate;
        FlexboxLayoutManager flexboxLayoutManager = flexAnchorInfo.layoutManager;
        if (!flexboxLayoutManager.x() && flexboxLayoutManager.g) {
            if (flexAnchorInfo.layoutFromEnd) {
                reversedCoordinate = flexboxLayoutManager.o.g();
            } else {
                reversedCoordinate = flexboxLayoutManager.getWidth() - flexboxLayoutManager.o.k();
            }
            flexAnchorInfo.coordinate = reversedCoordinate;
            return;
        }
        if (flexAnchorInfo.layoutFromEnd) {
            coordinate = flexboxLayoutManager.o.g();
        } else {
            coordinate = flexboxLayoutManager.o.k();
        }
        flexAnchorInfo.coordinate = coordinate;
    }

    /**
     * Sentinels mean "not yet set": -1 for the two positions and Integer.MIN_VALUE for coordinate.
     * Direction comes from c. When c is 2 the layout runs from the end. When c is 0 it depends on
     * b, which must be 1 if x() is true and 3 otherwise. Any other c gives false.
     */
    public static void reset(FlexAnchorInfo flexAnchorInfo) {
        boolean fromEnd = false;
        flexAnchorInfo.position = -1;
        flexAnchorInfo.flexLinePosition = -1;
        flexAnchorInfo.coordinate = Integer.MIN_VALUE;
        flexAnchorInfo.valid = false;
        flexAnchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = flexAnchorInfo.layoutManager;
        if (flexboxLayoutManager.x()) {
            int wrapValue = flexboxLayoutManager.c;
            if (wrapValue == 0) {
                if (flexboxLayoutManager.b == 1) {
                    fromEnd = true;
                }
                flexAnchorInfo.layoutFromEnd = fromEnd;
                return;
            }
            flexAnchorInfo.layoutFromEnd = wrapValue == 2;
            return;
        }
        // Same rule as above, but with b compared to 3 in this branch.
        int wrapValue = flexboxLayoutManager.c;
        if (wrapValue == 0) {
            if (flexboxLayoutManager.b == 3) {
                fromEnd = true;
            }
            flexAnchorInfo.layoutFromEnd = fromEnd;
            return;
        }
        flexAnchorInfo.layoutFromEnd = wrapValue == 2;
    }

    /**
     * Debug text listing every field. The last boolean and the closing brace are added by the
     * helper.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        return ResourceAndStringUtils.appendBooleanChar(sb, this.assignedFromSavedState, '}');
    }
}
