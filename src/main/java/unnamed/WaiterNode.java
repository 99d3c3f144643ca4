package unnamed;

/**
 * Node in a linked list of waiting threads; the fields are volatile so other threads see updates.
 */
public final class WaiterNode {

    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public volatile Thread thread;

    public volatile WaiterNode next;

    public WaiterNode() {
        // Binds the calling thread to the node through the shared helper.
        FutureBase.helper.setThread(this, Thread.currentThread());
    }

    // Creates a node without binding the current thread.
    public WaiterNode(int i) {
    }
}
