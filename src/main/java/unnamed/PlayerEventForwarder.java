/*
 * Adapts two listener callbacks onto PlayerEventListener. dispatchEvents forwards the held player
 * and the flags, wrapped in a KeyWrapper, to onEvents. invoke forwards the holder's available
 * commands.
 */
package unnamed;

public final class PlayerEventForwarder implements PlayerListener, CommandListener {
    public final PlayerHolder player;

    public PlayerEventForwarder(PlayerHolder player) {
        this.player = player;
    }

    @Override
    public void dispatchEvents(Object obj, SparseBoolKeys flags) {
        ((PlayerEventListener) obj).onEvents(this.player.player, new KeyWrapper(flags));
    }

    /**
     * availableCommands is read at call time, so each call forwards the holder's current value.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).onAvailableCommandsChanged(this.player.availableCommands);
    }
}
