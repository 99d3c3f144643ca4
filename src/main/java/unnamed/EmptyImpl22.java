/*
 * Declares no members or state beyond what ExtendedCallback supplies.
 */
package unnamed;

public final class EmptyImpl22 implements ExtendedCallback {}
