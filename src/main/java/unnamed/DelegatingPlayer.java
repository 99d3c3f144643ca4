/*
 * Playable that forwards duration, playback state, seeking, position and command support directly
 * to a wrapped player, and also holds a command list given at construction.
 */
package unnamed;

import java.util.List;

public final class DelegatingPlayer implements Playable {

    public final Playable delegate;
    public final ImmutableItemList  snapshot;

    public DelegatingPlayer(Playable delegate, List commands) {
        this.delegate = delegate;
        // Kept as an ImmutableItemList built from the given commands; none of the forwarding
        // methods read it.
        this.snapshot = ImmutableItemList.copyOf(commands);
    }

    @Override public final long  getDuration()             { return delegate.getDuration(); }
    @Override public final boolean isPlaying()             { return delegate.isPlaying(); }
    @Override public final void seekTo(long positionMs)    { delegate.seekTo(positionMs); }
    @Override public final boolean isSupported(PlayerCommand cmd) {
        return delegate.isSupported(cmd);
    }
    @Override public final long getPosition() {
        return delegate.getPosition();
    }
}
