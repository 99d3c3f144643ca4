/*
 * Annotation with no members. No retention is declared, so it is not visible at runtime.
 */
package unnamed;

public @interface InternalApi { }
