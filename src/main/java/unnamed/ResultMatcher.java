/*
 * Base for matchers that test whether a MatchContext is accepted and return the matches found in
 * it.
 */
package unnamed;

public abstract class ResultMatcher {
    public abstract boolean accepts(MatchContext matchContext);

    public abstract d84[] findMatches(MatchContext matchContext);
}
