package unnamed;

/**
 * Holds a single channel.
 */
public final class ChannelWrapper implements TypedListener2 {
    public final DefaultsHolder3 channel;

    public ChannelWrapper(DefaultsHolder3 channel) {
        this.channel = channel;
    }
}
