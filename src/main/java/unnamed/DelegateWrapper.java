/*
 * Presents an ExtraWrapper as an AircraftEvent and returns it unchanged through getDelegate().
 */
package unnamed;

public final class DelegateWrapper implements AircraftEvent {
    public final ExtraWrapper delegate;

    public DelegateWrapper(ExtraWrapper extraWrapper) {
        this.delegate = extraWrapper;
    }

    public final ExtraWrapper getDelegate() {
        return this.delegate;
    }
}
