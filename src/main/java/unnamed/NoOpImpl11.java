/*
 * Implements Keyed with an empty body and adds no members.
 */
package unnamed;

public final class NoOpImpl11
implements Keyed {
}
