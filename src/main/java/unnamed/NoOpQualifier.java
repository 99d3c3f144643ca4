/*
 * Implements Qualifier without declaring any members of its own.
 */
package unnamed;

public final class NoOpQualifier implements Qualifier {
}
