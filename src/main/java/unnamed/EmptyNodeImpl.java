/*
 * Empty implementation of LongProvider with no state or behavior.
 */
package unnamed;

public final class EmptyNodeImpl implements LongProvider {
}
