/*
 * Final BaseAdapter implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultAdapter implements BaseAdapter { }
