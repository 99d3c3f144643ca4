/*
 * Immutable pairing of a PayloadData source with a String label, exposed as a PayloadContract,
 * with no checks on either value.
 */
package unnamed;

public final class LabeledSource implements PayloadContract {
    public final PayloadData source;
    public final String label;

    public LabeledSource(PayloadData payloads, String label) {
        this.source = payloads;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final PayloadData getSource() {
        return this.source;
    }
}
