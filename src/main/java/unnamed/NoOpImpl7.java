/*
 * Empty final implementation of Capability that adds no state or behavior.
 */
package unnamed;

public final class NoOpImpl7 implements Capability {
}
