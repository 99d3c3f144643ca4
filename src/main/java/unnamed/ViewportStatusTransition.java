/*
 * A value type pairing a transition with its target state. It supports equality checks, hashing
 * and a readable description.
 */
package unnamed;

import java.util.Objects;

public final class ViewportStatusTransition extends CameraState2 {
    public final CancelableRequester transition;
    public final ResourceFactory toState;

    public ViewportStatusTransition(CancelableRequester transition, ResourceFactory toState) {
        this.transition = transition;
        this.toState = toState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality compares references, not equals, on both fields. Two instances holding distinct
        // but equal objects are therefore unequal.
        if ((obj instanceof ViewportStatusTransition) && ((ViewportStatusTransition) obj).transition == this.transition) {
            ViewportStatusTransition viewportStatusTransition = (ViewportStatusTransition) obj;
            if (viewportStatusTransition.toState == this.toState) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Objects.hash accepts null fields. Instances that are equal share the same references, so
        // they always produce the same hash.
        return Objects.hash(this.transition, this.toState);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ViewportStatus#Transition(transition=" + this.transition + ", toState=" + this.toState + ")";
    }
}
