/*
 * An AppReviewEvent that carries no data and no behavior of its own.
 */
package unnamed;

public final class EmptyAppReviewEvent implements AppReviewEvent {
}
