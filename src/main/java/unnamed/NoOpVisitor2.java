/*
 * Adds no members, so any VisitorBase methods come from its defaults.
 */
package unnamed;

public final class NoOpVisitor2 implements VisitorBase {}
