/*
 * Immutable LabelSource holding a single label string given at construction.
 */
package unnamed;

public final class LabelHolder implements LabelSource {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
