/*
 * A final DateRangeSource implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultDateRangeSource implements DateRangeSource {}
