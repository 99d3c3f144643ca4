/*
 * Holds an item view together with a channel and a flow that reads from it. collectSnapshot puts a
 * ConfigHolder23 wrapping a new SuspendWrapper3 onto the channel and returns that same wrapper to
 * the caller.
 */
package unnamed;

public final class ImageState {
    public final ItemLayout itemView;
    public final ContentObserverSource channel = ComposableLambdas.createChannel(Integer.MAX_VALUE, 6, null);
    public final ImageHolder2 flow = CoroutineUtils2.receiveAsFlow(this.channel);

    public ImageState(ItemLayout itemView) {
        this.itemView = itemView;
    }

    public SuspendWrapper3 collectSnapshot() {
        SuspendWrapper3 serializedLambda = SnapshotFlows.create();
        ConfigHolder23 sticky = new ConfigHolder23(serializedLambda);
        this.channel.trySend(sticky);
        return serializedLambda;
    }
}
