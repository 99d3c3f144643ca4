/*
 * On attach it registers itself through controller.nodes.requestFocus, and on detach it releases
 * itself before the superclass detach runs.
 */
package unnamed;

public final class ControllerAwareFragment extends AttachableBase implements TaggedSource {
    /**
     * Must be set before onAttach, because both callbacks dereference it.
     */
    public FocusRequesterHandle controller;

    @Override
    public final void onAttach() {
        super.onAttach();
        controller.nodes.requestFocus(this);
    }

    @Override
    public final void onDetach() {
        controller.nodes.release(this);
        super.onDetach();
    }
}
