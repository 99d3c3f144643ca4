/*
 * Holds one NetworkStore in a final field as an ActivityProvider subtype.
 */
package unnamed;

public final class RetainedStateHolder extends ActivityProvider {
    public final NetworkStore state;

    public RetainedStateHolder(NetworkStore state) {
        this.state = state;
    }
}
