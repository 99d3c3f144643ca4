package unnamed;

/**
 * Declares no members of its own, so it takes all behavior from DateRangeSource.
 */
public final class NoOpDateRangeSource implements DateRangeSource {
}
