/*
 * Implements QualifierBase with an empty class carrying no state or behavior.
 */
package unnamed;

public final class EmptyQualifier implements QualifierBase {}
