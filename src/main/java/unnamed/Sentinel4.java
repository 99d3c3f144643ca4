/*
 * Sentinel implementation without members; it carries nothing but its type.
 */
package unnamed;

public final class Sentinel4 implements Sentinel {
}
