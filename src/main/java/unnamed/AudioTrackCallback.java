/*
 * Relays AudioTrack stream events to the TimerHolder reached through host.target, and ignores
 * events from any track other than the one that holder currently stores. A data request or a
 * tear-down of that track calls the wake-up listener found through the holder's listener wrapper,
 * but only while playing is set. The end of presentation only sets the presentationEnded flag.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    public final StreamEventHandler host;

    public AudioTrackCallback(StreamEventHandler host) {
        this.host = host;
    }

    public final void onDataRequest(AudioTrack track, int size) {
        TimerHolder timer = host.target;
        if (track.equals(timer.audioTrack)) {
            ResourceHolder2 wrapper = timer.listener;
            if (wrapper != null && timer.playing) {
                // The cast needs the wrapper's delegate to be a SettingsHolder, or it throws
                // ClassCastException.
                SettingsHolder holder = (SettingsHolder) wrapper.delegate;
                WakeupListener listener = holder.wakeupListener;
                if (listener != null) {
                    listener.onWakeup();
                }
            }
        }
    }

    public final void onPresentationEnded(AudioTrack track) {
        TimerHolder timer = host.target;
        // Only the track currently in use is tracked.
        if (!track.equals(timer.audioTrack)) {
            return;
        }
        timer.presentationEnded = true;
    }

    public final void onTearDown(AudioTrack track) {
        TimerHolder timer = host.target;
        if (track.equals(timer.audioTrack)) {
            ResourceHolder2 wrapper = timer.listener;
            if (wrapper != null && timer.playing) {
                SettingsHolder holder = (SettingsHolder) wrapper.delegate;
                WakeupListener listener = holder.wakeupListener;
                if (listener != null) {
                    listener.onWakeup();
                }
            }
        }
    }
}
