/*
 * Implements EmptyInterface without adding any state or behaviour.
 */
package unnamed;

public final class NoOpMarker4 implements EmptyInterface {

}
