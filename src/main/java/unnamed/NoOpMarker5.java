/*
 * Empty marker class implementing EmptyInterface, with no state or behaviour.
 */
package unnamed;

public final class NoOpMarker5 implements EmptyInterface {
}
