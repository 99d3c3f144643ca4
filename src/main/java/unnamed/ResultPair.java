/*
 * Spec pairing a CallResult with an enabled flag. Both are fixed at construction and read through
 * getters.
 */
package unnamed;

public final class ResultPair implements Spec {
    public final boolean enabled;

    public final CallResult source;

    public ResultPair(CallResult source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
