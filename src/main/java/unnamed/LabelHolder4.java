/*
 * Holds one string, set at construction, and returns it as the label.
 */
package unnamed;

public final class LabelHolder4 implements LabelProvider {

    public final String label;

    public LabelHolder4(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
