/*
 * Tracks whether the object is attached by setting a public flag in onAttach and clearing it in
 * onDetach.
 */
package unnamed;

public final class AttachTracker extends AttachableBase {
    public boolean attached;

    @Override // unnamed.AttachableBase
    public final void onAttach() {
        this.attached = true;
    }

    @Override // unnamed.AttachableBase
    public final void onDetach() {
        this.attached = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
