/*
 * Turns Android audio focus changes into calls on the shared AudioFocusManager. Each known code
 * updates the manager's focus state, and the loss and gain codes also send a player command.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override  // android.media.AudioManager$OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        this.manager.getClass();
        switch(focusChange) {
            // -3 is a transient loss where ducking is allowed: only the state changes and no
            // player command is sent.
            case -3: {
                this.manager.setAudioFocusState(4);
                return;
            }
            case -2: {
                this.manager.executePlayerCommand(0);
                this.manager.setAudioFocusState(3);
                return;
            }
            // Permanent loss (-1) also gives up the focus request, unlike the transient cases.
            case -1: {
                this.manager.executePlayerCommand(-1);
                this.manager.abandonAudioFocusIfHeld();
                this.manager.setAudioFocusState(1);
                return;
            }
            // The state is set to 2 before command 1 is sent to the player.
            case 1: {
                this.manager.setAudioFocusState(2);
                this.manager.executePlayerCommand(1);
                return;
            }
            // Unknown codes are only logged, under the tag AudioFocusManager.
            default: {
                LogUtils.warnWithValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
            }
        }
    }
}
