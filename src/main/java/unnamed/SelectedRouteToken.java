/*
 * Bundles styling values for a selected route: two opacities, four colors held as long values, and
 * three endpoint and icon sizes. The widths and the completed and remaining opacities are not
 * stored. equals, hashCode and toString treat them as constants, so they never tell two instances
 * apart. All three methods visit the values in the same order, which keeps them aligned when a
 * field is added.
 */
package unnamed;

public final class SelectedRouteToken {
    public final double casingOpacity;
    public final double haloOpacity;
    /**
     * Colors are compared with jd3.d and turned into text with jd3.j rather than handled as plain
     * numbers.
     */
    public final long completedColor;
    public final long remainingColor;
    public final long casingColor;
    public final long haloColor;
    public final double endpointSize;
    public final double endpointStrokeWidth;
    public final double planeIconSize;

    public SelectedRouteToken(double casingOpacity, double haloOpacity, long completedColor, long remainingColor, long casingColor, long haloColor, double endpointSize, double endpointStrokeWidth, double planeIconSize) {
        super();
        this.casingOpacity = casingOpacity;
        this.haloOpacity = haloOpacity;
        this.completedColor = completedColor;
        this.remainingColor = remainingColor;
        this.casingColor = casingColor;
        this.haloColor = haloColor;
        this.endpointSize = endpointSize;
        this.endpointStrokeWidth = endpointStrokeWidth;
        this.planeIconSize = planeIconSize;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SelectedRouteToken)) {
            return false;
        }

        // casingWidth, haloWidth and the completed/remaining widths and opacities are fixed values
        if(Double.compare(12.0, 12.0) != 0) {
            return false;
        }

        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode.
        if(Double.compare(this.casingOpacity, ((SelectedRouteToken)other).casingOpacity) != 0) {
            return false;
        }

        if(Double.compare(9.6, 9.6) != 0) {
            return false;
        }

        if(Double.compare(this.haloOpacity, ((SelectedRouteToken)other).haloOpacity) != 0) {
            return false;
        }

        if(Double.compare(6.0, 6.0) != 0) {
            return false;
        }

        if(Double.compare(1.0, 1.0) != 0) {
            return false;
        }

        if(Double.compare(5.0, 5.0) != 0) {
            return false;
        }

        if(Double.compare(0.98, 0.98) != 0) {
            return false;
        }

        // The four colors are checked in the order completed, remaining, casing, halo, and
        // hashCode folds them in that same order.
        if(!jd3.d(this.completedColor, ((SelectedRouteToken)other).completedColor)) {
            return false;
        }

        if(!jd3.d(this.remainingColor, ((SelectedRouteToken)other).remainingColor)) {
            return false;
        }

        if(!jd3.d(this.casingColor, ((SelectedRouteToken)other).casingColor)) {
            return false;
        }

        if(!jd3.d(this.haloColor, ((SelectedRouteToken)other).haloColor)) {
            return false;
        }

        if(Double.compare(this.endpointSize, ((SelectedRouteToken)other).endpointSize) != 0) {
            return false;
        }

        if(Double.compare(this.endpointStrokeWidth, ((SelectedRouteToken)other).endpointStrokeWidth) != 0) {
            return false;
        }

        return Double.compare(this.planeIconSize, ((SelectedRouteToken)other).planeIconSize) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from Double.hashCode(12.0) * 31 and threads the running hash through helper calls
        // with a multiplier of 31, taking values in the same order that equals compares them.
        int hash = Double.hashCode(12.0) * 31;
        int afterHalo = HashHelpers.combineHashDouble(9.6, HashHelpers.combineHashDouble(this.casingOpacity, hash, 31), 31);
        // The nested calls run innermost first, taking haloOpacity, then 6.0, 1.0, 5.0 and 0.98,
        // the same order toString uses.
        int afterWidths = HashHelpers.combineHashDouble(0.98, HashHelpers.combineHashDouble(5.0, HashHelpers.combineHashDouble(1.0, HashHelpers.combineHashDouble(6.0, HashHelpers.combineHashDouble(this.haloOpacity, afterHalo, 31), 31), 31), 31), 31);
        int colorMarker = jd3.n;
        aui ulongCompanion = bui.b;
        // Innermost first, the colors are folded in as completedColor, remainingColor, casingColor
        // and haloColor.
        int afterColors = ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(afterWidths, 31, this.completedColor), 31, this.remainingColor), 31, this.casingColor), 31, this.haloColor);
        int afterEndpoint = HashHelpers.combineHashDouble(this.endpointSize, afterColors, 31);
        int afterStroke = HashHelpers.combineHashDouble(this.endpointStrokeWidth, afterEndpoint, 31);
        // The hash of planeIconSize is added last, with no further multiply by 31.
        return Double.hashCode(this.planeIconSize) + afterStroke;
    }

    @Override
    public String toString() {
        // All four colors are converted to text with jd3.j before the builder is assembled.
        String completedText = jd3.j(this.completedColor);
        String remainingText = jd3.j(this.remainingColor);
        String casingText = jd3.j(this.casingColor);
        String haloText = jd3.j(this.haloColor);
        // Fixed widths and opacities appear as literal text, so a casingOpacity of 0.5 gives
        // output like SelectedRouteToken(casingWidth=12.0, casingOpacity=0.5, haloWidth=9.6, ...).
        StringBuilder builder = new StringBuilder("SelectedRouteToken(casingWidth=12.0, casingOpacity=");
        builder.append(this.casingOpacity);
        builder.append(", haloWidth=9.6, haloOpacity=");
        builder.append(this.haloOpacity);
        builder.append(", completedWidth=6.0, completedOpacity=1.0, remainingWidth=5.0, remainingOpacity=0.98, completedColor=");
        builder.append(completedText);
        // Appends the remaining and casing colors with their labels in one call, keeping the field
        // order used by equals.
        StringHelpers.appendAll(builder, ", remainingColor=", remainingText, ", casingColor=", casingText);
        builder.append(", haloColor=");
        builder.append(haloText);
        builder.append(", endpointSize=");
        builder.append(this.endpointSize);
        builder.append(", endpointStrokeWidth=");
        builder.append(this.endpointStrokeWidth);
        builder.append(", planeIconSize=");
        builder.append(this.planeIconSize);
        builder.append(")");
        return builder.toString();
    }
}
