/*
 * Font variation setting for the "wght" axis that holds an integer weight and is compared and
 * hashed by that weight alone.
 */
package unnamed;

public final class FontVariationSetting implements LabeledValue {
    public final int weight;

    public FontVariationSetting(int weight) {
        this.weight = weight;
    }

    @Override
    public final float getWeight() {
        // The int weight is widened to float, so a weight of 400 is returned as 400.0f.
        return this.weight;
    }

    @Override
    public final String getLabel() {
        return "wght";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof FontVariationSetting ? this.weight == ((FontVariationSetting)other).weight : false;
    }

    @Override
    public int hashCode() {
        // Equal weights give equal hashes, which matches equals.
        return 113071012 + this.weight;
    }

    @Override
    public String toString() {
        return "FontVariation.Setting(axisName=\'wght\', value=" + this.weight + ')';
    }
}
