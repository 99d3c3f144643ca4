/*
 * Abstract ExtendedCallback with no members, left for subclasses to implement.
 */
package unnamed;

public abstract class SymbolHolder implements ExtendedCallback {}
