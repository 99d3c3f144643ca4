package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * A {@link BroadcastReceiver} that reacts to the broadcast sent when audio output
 * becomes "noisy" by posting a task to its {@link HandlerHolder}.
 */
public final class AudioNoisyReceiver extends BroadcastReceiver {

  public final AppIdStore player;
  public final HandlerHolder dispatcher;
  public final AudioCallback callback;

  public AudioNoisyReceiver(
      AppIdStore player, HandlerHolder dispatcher, AudioCallback callback) {
    this.player = player;
    this.dispatcher = dispatcher;
    this.callback = callback;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Other actions delivered to this receiver are ignored.
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
      // The work is posted to the dispatcher instead of being done in onReceive. Code 11 selects
      // the task that TaskRunnable2 runs for this receiver.
      dispatcher.post(new TaskRunnable2(this, 11));
    }
  }
}
