/*
 * Holds one compose key as unchanging state.
 */
package unnamed;

public final class StateHolder28 {
    public final ComposeKey state;

    public StateHolder28(ComposeKey composeKey) {
        this.state = composeKey;
    }
}
