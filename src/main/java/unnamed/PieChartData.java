/*
 * Value type for one pie slice: a numeric amount and a packed color, with the selected color
 * always set equal to the color. equals, hashCode and toString all cover the amount and both
 * colors. toString also prints fixed null or false text for label, selection and animation
 * settings.
 */
package unnamed;

public final class PieChartData {
    public final double data;
    public final long color;
    public final long selectedColor;
    public PieChartData(double data, long color) {
        this.data = data;
        this.color = color;
        this.selectedColor = color;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PieChartData)){
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.data, ((PieChartData)other).data)==0&& ColorValue.colorEquals(this.color, ((PieChartData)other).color)&&ColorValue.colorEquals(this.selectedColor, ((PieChartData)other).selectedColor);
    }
    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.data) * 31;
        int seed = ColorValue.SEED;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        // Chains the data hash through HashMix with each color and a final boolean step. It uses
        // the same three fields as equals, so equal slices hash alike.
        return HashMix.mixBoolean(HashMix.mixLong(HashMix.mixLong(result, 31, this.color), 29791, this.selectedColor), 1742810335, false);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Pie(label=null, data=");
        builder.append(this.data);
        builder.append(", color=");
        ColorText.appendColor(this.color, ", selectedColor=", builder);
        return builder.append((Object) ColorValue.toDisplayString(this.selectedColor))
                .append(", selectedScale=null, selectedPaddingDegree=null, selected=false, colorAnimEnterSpec=null, scaleAnimEnterSpec=null, spaceDegreeAnimEnterSpec=null, colorAnimExitSpec=null, scaleAnimExitSpec=null, spaceDegreeAnimExitSpec=null, style=null)")
                .toString();
    }
}
