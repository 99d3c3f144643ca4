/*
 * Writes a payload to the system clipboard through a provider, or clears the clipboard when the
 * payload is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

import kotlin.Unit;

public final class ClipboardWriter implements ClipboardSink {
   public final ClipboardProvider clipboardProvider;

   public ClipboardWriter(ClipboardProvider clipboardProvider) {
      super();
      this.clipboardProvider = clipboardProvider;
   }

   public final Unit setClip(ClipPayload clip) {
      ClipboardProvider provider = this.clipboardProvider;
      if (clip == null) {
         // On API 28 and later the clip is cleared with PlatformUtils.clearPrimaryClip. Older
         // releases overwrite it with an empty plain-text clip instead.
         if (Build.VERSION.SDK_INT >= 28) {
            PlatformUtils.clearPrimaryClip(provider.getClipboard());
         } else {
            provider.getClipboard().setPrimaryClip(ClipData.newPlainText("", ""));
         }
      } else {
         provider.getClipboard().setPrimaryClip(clip.toClipData());
      }

      // Unit is returned on every path, so Kotlin callers see a unit-returning function.
      return Unit.INSTANCE;
   }
}
