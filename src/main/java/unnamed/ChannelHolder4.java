/*
 * Pairs a qx3 channel with an int i. The constructor runs FlowOperators.checkNotNull on the
 * channel before storing either value.
 */
package unnamed;

public final class ChannelHolder4 {

    public final qx3 channel;

    public final int i;

    public ChannelHolder4(final qx3 channel, final int i) {
        super();
        FlowOperators.checkNotNull(channel);
        this.channel = channel;
        this.i = i;
    }
}
