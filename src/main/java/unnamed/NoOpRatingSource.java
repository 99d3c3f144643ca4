/*
 * Implements RatingSource without declaring or overriding any member.
 */
package unnamed;

public final class NoOpRatingSource implements RatingSource {}
