/*
 * Bundles the settings for an audio focus request: the gain, a change listener, a callback handler
 * and an attributes provider. On API 26 and above, the constructor also builds a platform
 * AudioFocusRequest. Below 26, focusRequest is null and the listener is instead wrapped so that
 * its callbacks go through the handler. Equality and hashing cover the four settings, not the
 * built request.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {
   public final int focusGain;
   public final Handler handler;
   public final AudioAttributesProvider attributesProvider;
   public final AudioManager.OnAudioFocusChangeListener listener;
   public final Object focusRequest;

   public AudioFocusRequestHolder(int gain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributesProvider attributesProvider) {
      this.focusGain = gain;
      this.handler = handler;
      this.attributesProvider = attributesProvider;
      // AudioFocusRequest exists only from API 26, so below that the stored listener is a
      // HandlerAudioFocusListener wrapping the given one and the handler; on 26 and above the raw
      // listener is kept.
      if (Build.VERSION.SDK_INT < 26) {
         HandlerAudioFocusListener callback = new HandlerAudioFocusListener(listener, handler);
         this.listener = callback;
      } else {
         this.listener = listener;
      }

      Object request;
      if (Build.VERSION.SDK_INT >= 26) {
         // setWillPauseWhenDucked(false) declares that the app will not pause itself when ducked;
         // the handler passed to the builder is where the listener's callbacks are delivered.
         AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(gain)
            .setAudioAttributes((AudioAttributes)attributesProvider.getAttributes().attributes)
            .setWillPauseWhenDucked(false)
            .setOnAudioFocusChangeListener(listener, handler)
            .build();
         request = focusRequest;
      } else {
         request = null;
      }

      this.focusRequest = request;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioFocusRequestHolder)) {
         return false;
      } else {
         AudioFocusRequestHolder holder = (AudioFocusRequestHolder)other;
         return this.focusGain == holder.focusGain
            && Objects.equals(this.listener, holder.listener)
            && Objects.equals(this.handler, holder.handler)
            && Objects.equals(this.attributesProvider, holder.attributesProvider);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, plus a constant, so equal holders always
      // produce equal hashes.
      return Objects.hash(this.focusGain, this.listener, this.handler, this.attributesProvider, Boolean.FALSE);
   }
}
