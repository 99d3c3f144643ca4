/*
 * A propagation base that keys the captured visibility and center values under two fixed property
 * names and reads back one center entry.
 */
package unnamed;

public abstract class VisibilityPropagation extends ViewPropagation {
    private static final String PROPNAME_CENTER = "android:visibilityPropagation:center";
    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
    public static final String[] VISIBILITY_PROPAGATION_VALUES = {PROPNAME_VISIBILITY, PROPNAME_CENTER};

    public static int getCenterValue(TransitionSnapshot values, int i) {
        int[] iArr;
        // Returns -1 when there are no values or no center array, and otherwise returns entry i of
        // the stored center array.
        return (values == null || (iArr = (int[]) values.values.get(PROPNAME_CENTER)) == null) ? -1 : iArr[i];
    }
}
