/*
 * TypedListener2 that only keeps the CallResult given to its constructor.
 */
package unnamed;

public final class ChannelWrapper implements TypedListener2 {
    public final CallResult channel;

    public ChannelWrapper(CallResult channel) {
        this.channel = channel;
    }
}
