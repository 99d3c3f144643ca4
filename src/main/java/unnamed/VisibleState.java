/*
 * Value wrapper around a PayloadData that equals any VisibleState holding an equal payload and
 * prints as "Visible(payload=...)".
 */
package unnamed;

public final class VisibleState implements PayloadSource {

    public final PayloadData payload;

    public VisibleState(PayloadData payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VisibleState))
            return false;
        VisibleState visible = (VisibleState) other;
        // A null payload makes equals and hashCode throw NullPointerException.
        return this.payload.equals(visible.payload);
    }

    @Override
    public int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public String toString() {
        return "Visible(payload=" + this.payload + ")";
    }

    @Override
    public Object getPayload() {
        // Returns the held payload itself, typed as Object for the interface.
        return this.payload;
    }

}
