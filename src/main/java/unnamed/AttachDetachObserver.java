/*
 * Forwards attach and detach events to an AndroidViewCallback. On attach the callback receives a
 * callback object built once in the constructor, and on detach it receives null.
 */
package unnamed;

public final class AttachDetachObserver extends AttachableBase {
    public final AttachCallbackImpl attachCallback;
    public AndroidViewCallback callback;

    public AttachDetachObserver(AndroidViewCallback callback) {
        this.callback = callback;
        this.attachCallback = new AttachCallbackImpl(this, 4);
    }

    @Override
    public final void onAttach() {
        this.callback.invoke(this.attachCallback);
    }

    @Override
    public final void onDetach() {
        // Passing null is how the callback learns that the view has detached.
        this.callback.invoke(null);
    }
}
