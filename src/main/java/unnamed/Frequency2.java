/*
 * Four frequency levels, each carrying the lowercase string label held in label.
 */
package unnamed;

public enum Frequency2 {
    Rarely("rarely"),
    Occasionally("occasionally"),
    Frequently("frequently"),
    VeryFrequently("very_frequently");

    public final String label;

    Frequency2(final String label) {
        this.label = label;
    }
}
