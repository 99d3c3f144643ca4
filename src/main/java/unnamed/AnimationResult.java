/*
 * Immutable pair of the state an animation ended in and why it ended, with a toString that names
 * both.
 */
package unnamed;

public final class AnimationResult {

    public final AnimationStateImpl endState;

    public final BoundStatus endReason;

    public AnimationResult(AnimationStateImpl endState, BoundStatus endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
