/*
 * Parcel writer subclass that holds the list source passed in at construction.
 */
package unnamed;

public final class ScopedContinuation extends ParcelWriter {
    public final ListSource scope;

    public ScopedContinuation(ListSource scope) {
        this.scope = scope;
    }
}
