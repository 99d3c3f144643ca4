/*
 * Member-less Tracker implementation that adds no behaviour of its own.
 */
package unnamed;

public final class EmptyImpl9 implements Tracker {
}
