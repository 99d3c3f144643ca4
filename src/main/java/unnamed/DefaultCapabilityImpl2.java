/*
 * Empty final Capability implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultCapabilityImpl2 implements Capability {
}
