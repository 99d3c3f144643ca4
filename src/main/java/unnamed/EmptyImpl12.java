/*
 * An AppReviewEvent implementation that holds no state and adds no members.
 */
package unnamed;

public final class EmptyImpl12 implements AppReviewEvent {
    public EmptyImpl12() {
    }
}
