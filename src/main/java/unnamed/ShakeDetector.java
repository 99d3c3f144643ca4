/*
 * Sensor listener that reports a shake when the total acceleration exceeds 2.3 g. It is guarded by
 * CrashShieldReporter: once this instance is in that reported set, events are ignored, and any
 * error while handling an event is reported there.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public ShakeCallback callback;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        CrashShieldReporter.reportedThrowables.contains(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (!CrashShieldReporter.reportedThrowables.contains(this)) {
            try {
                ShakeCallback shakeCallback = this.callback;
                if (shakeCallback != null) {
                    float[] values = sensorEvent.values;
                    // Acceleration per axis in units of standard gravity
                    double gX = values[0] / 9.80665F;
                    double gY = values[1] / 9.80665F;
                    double gZ = values[2] / 9.80665F;
                    // Example: values (20, 15, 9.8) give about 2.04, 1.53 and 1.00 g, and a
                    // magnitude of √7.50 ≈ 2.74, above 2.3, so onShake runs. A device at rest
                    // reads about 1 g.
                    double sqrt = Math.sqrt(gZ * gZ + (gY * gY + gX * gX));
                    if (sqrt > 2.3) {
                        shakeCallback.onShake();
                    }
                }
            } catch (Throwable error) {
                CrashShieldReporter.reportCrash(this, error);
            }
        }
    }
}
