/*
 * Writes constraint-layout anchor entries into a parsed object. The constructor picks, from an
 * index and a mode, the side name that every later write uses as its key. Mode 1 uses the vertical
 * mapping and any other mode uses the horizontal mapping. setHorizontal and setVertical store
 * under that key an array holding the target id, the target side, a margin and a second number.
 * Unknown indexes are logged with tag "CCL" and fall back to top or start.
 */
package unnamed;

public final class ConstraintAnchors {

    /**
     * Every set call puts under anchorName, so a second call on the same instance replaces the
     * first entry.
     */
    public final ParsedObject container;

    /**
     * For example, n2 of 2 zeroes the margin, while n2 of 0 keeps the caller's n. Other mask bits
     * are ignored, and the last number is always 0.
     */
    public static void horizontalAnchor$default(final ConstraintAnchors obj, final HorizontalAnchor horizontalAnchor, float n, final int n2) {
        if ((n2 & 0x2) != 0x0) {
            n = 0.0f;
        }
        obj.setHorizontal(horizontalAnchor, n, 0.0f);
    }

    /**
     * Same mask rule as the horizontal helper, here for vertical anchors.
     */
    public static void verticalAnchor$default(final ConstraintAnchors obj, final VerticalAnchor verticalAnchor, float n, final int n2) {
        if ((n2 & 0x2) != 0x0) {
            n = 0.0f;
        }
        obj.setVertical(verticalAnchor, n, 0.0f);
    }
    public final String anchorName;

    /**
     * Index 0 maps to top and 1 to bottom. Any other index is logged and falls back to top. The
     * labelled break skips the fallback assignment only for index 1.
     */
    public void setHorizontal(final HorizontalAnchor horizontalAnchor, final float n, final float n2) {
        String anchorName2 = "top";
        final int index = horizontalAnchor.index;
        Label_0022: {
            if (index != 0) {
                if (index == 1) {
                    anchorName2 = "bottom";
                    break Label_0022;
                }
                io.sentry.android.core.w0.d("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            }
            anchorName2 = "top";
        }
        // Elements are appended in order: target id, target side, n, n2. For example, an anchor
        // whose id prints as a, with index 1 and n 8, gives the array a, bottom, 8.0, 0.0 under
        // anchorName.
        final ParsedElement element = new ParsedArray(new char[0]);
        element.add(ParsedString.from(horizontalAnchor.id.toString()));
        element.add(ParsedString.from(anchorName2));
        element.add(new ParsedNumber(n));
        element.add(new ParsedNumber(n2));
        this.container.put(this.anchorName, element);
    }

    public void setVertical(final VerticalAnchor verticalAnchor, final float n, final float n2) {
        String anchorName2 = "start";
        final int index = verticalAnchor.index;
        Label_0024: {
            // Index -2 maps to start, -1 to end, 0 to left and 1 to right; any other index is
            // logged and falls back to start.
            if (index != -2) {
                if (index == -1) {
                    anchorName2 = "end";
                    break Label_0024;
                }
                if (index == 0) {
                    anchorName2 = "left";
                    break Label_0024;
                }
                if (index == 1) {
                    anchorName2 = "right";
                    break Label_0024;
                }
                io.sentry.android.core.w0.d("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
            }
            anchorName2 = "start";
        }
        // Same array layout as the horizontal writer, using the vertical side name.
        final ParsedElement element = new ParsedArray(new char[0]);
        element.add(ParsedString.from(verticalAnchor.id.toString()));
        element.add(ParsedString.from(anchorName2));
        element.add(new ParsedNumber(n));
        element.add(new ParsedNumber(n2));
        this.container.put(this.anchorName, element);
    }

    /**
     * An n2 of 1 names this instance from the vertical mapping of n, and any other n2 uses the
     * horizontal mapping. The name is final and becomes the key of every write.
     */
    public ConstraintAnchors(final int n, final ParsedObject container, final int n2) {
        switch (n2) {
            case 1: {
                this.container = container;
                String s = "CCL";
                String anchorName = "verticalAnchorIndexToAnchorName: Unknown vertical index";
                String anchorName2;
                if (n != -2) {
                    if (n != -1) {
                        if (n != 0) {
                            if (n != 1) {
                                io.sentry.android.core.w0.d(s, anchorName);
                                anchorName2 = "start";
                            }
                            else {
                                anchorName2 = "right";
                            }
                        }
                        else {
                            // Index 0 here gives left, as it does in setVertical.
                            anchorName2 = "left";
                        }
                    }
                    else {
                        anchorName2 = "end";
                    }
                }
                else {
                    anchorName2 = "start";
                }
                this.anchorName = anchorName2;
                return;
            }
            // Horizontal naming: 0 gives top, 1 gives bottom, and any other index is logged and
            // gives top.
            default: {
                this.container = container;
                String s2 = "CCL";
                String anchorName3 = "horizontalAnchorIndexToAnchorName: Unknown horizontal index";
                String anchorName4;
                if (n != 0) {
                    if (n == 1) {
                        anchorName4 = "bottom";
                    }
                    else {
                        io.sentry.android.core.w0.d(s2, anchorName3);
                        anchorName4 = "top";
                    }
                }
                else {
                    anchorName4 = "top";
                }
                this.anchorName = anchorName4;
            }
        }
    }
}
