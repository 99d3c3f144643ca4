/*
 * Final GroupBase subclass that adds no fields or methods.
 */
package unnamed;

public final class DefaultGroup extends GroupBase { }
