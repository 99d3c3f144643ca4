/*
 * Plays one composed vibration primitive (id 8 at scale 1) on a Vibrator. It does so only on API
 * 31 or later and only when the device reports support for that primitive. API 33 and above pass
 * VibrationAttributes, while earlier versions pass AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibratorHelper {
    public final Vibrator vibrator;
    public final boolean primitivesSupported;

    public VibratorHelper(Vibrator vibrator) {
        this.vibrator = vibrator;
        // Computed once in the constructor; a null vibrator or an older API makes it false, so
        // playClick returns at once.
        this.primitivesSupported = Build.VERSION.SDK_INT >= 31
                && vibrator != null
                && vibrator.areAllPrimitivesSupported(8);
    }

    public final void playClick() {
        if (!primitivesSupported || Build.VERSION.SDK_INT < 31) {
            return;
        }

        VibrationEffect effect = VibrationEffect.startComposition()
                .addPrimitive(8, 1f)
                .compose();

        // VibrationAttributes needs API 33; below that level the overload taking AudioAttributes
        // is used instead.
        if (Build.VERSION.SDK_INT >= 33) {
            if (vibrator == null) return;
            VibrationAttributes attributes = VibrationAttributes.createForUsage(18);
            vibrator.vibrate(effect, attributes);
        } else {
            if (vibrator == null) return;
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(13)
                    .setContentType(4)
                    .build();
            vibrator.vibrate(effect, attributes);
        }
    }
}
