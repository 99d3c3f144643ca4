/*
 * Holder with final fields for a text, an enabled flag and an OwnerReason source; the text and
 * flag are returned through the OwnerChange methods.
 */
package unnamed;

public final class ValueWithFlag implements OwnerChange {

    public final String text;
    public final boolean enabled;
    public final OwnerReason source;

    public ValueWithFlag(String str, boolean z, OwnerReason ownerReason) {
        this.text = str;
        this.enabled = z;
        this.source = ownerReason;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getText() {
        return text;
    }

    public final OwnerReason getSource() {
        return source;
    }
}
