/*
 * Empty final class that implements ExtendedCallback and declares no members of its own.
 */
package unnamed;

public final class EmptyImpl7 implements ExtendedCallback {}
