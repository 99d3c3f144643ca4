/*
 * A Restorable implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyRestorable implements Restorable {
}
