/*
 * Describes one font variation setting on the ital axis, whose float value serves both as its
 * weight and as the basis of equality and hashing.
 */
package unnamed;

public final class ItalicFontVariation implements LabeledValue {

    public final float value;

    public ItalicFontVariation(float weight) {
        this.value = weight;
    }

    @Override
    public final float getWeight() {
        return this.value;
    }

    @Override
    public final String getLabel() {
        return "ital";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ItalicFontVariation)) {
            return false;
        }
        // Primitive float comparison, so two settings are equal when their values compare equal
        // with ==.
        return this.value == ((ItalicFontVariation) object).value;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the float's hash, so only the value changes the result.
        return Float.hashCode(this.value) + 100522026;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("FontVariation.Setting(axisName='ital', value="), this.value, ')');
    }
}
