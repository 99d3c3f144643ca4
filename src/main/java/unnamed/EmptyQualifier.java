/*
 * Declares a Qualifier implementation that adds no fields or methods.
 */
package unnamed;

public final class EmptyQualifier implements Qualifier {}
