/*
 * A value that pairs a label, normalized on construction, with a name. Equality requires exactly
 * this class and equal fields, and a null label is allowed.
 */
package unnamed;

import java.util.Objects;

public final class LabeledString {
    public final String label;
    public final String name;

    static {
        ArrayUtils2.intToKey(0);
        ArrayUtils2.intToKey(1);
    }

    public LabeledString(String label, String name) {
        // The label is normalized before it is stored, so equals and hashCode compare normalized
        // labels.
        this.label = ArrayUtils2.normalize(label);
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && LabeledString.class == obj.getClass()) {
            LabeledString label = (LabeledString)obj;
            return Objects.equals(this.label, label.label) && Objects.equals(this.name, label.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The name must be non-null; a null label adds nothing. Example: a name hash of 2 with a
        // null label gives 62.
        int v = this.name.hashCode() * 31;
        return this.label != null ? v + this.label.hashCode() : v;
    }
}
