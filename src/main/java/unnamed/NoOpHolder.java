/*
 * Empty marker class for CallbackMarker that holds no state.
 */
package unnamed;

public final class NoOpHolder implements CallbackMarker {}
