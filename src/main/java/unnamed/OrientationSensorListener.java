/*
 * Converts rotation-vector sensor events into a tilt offset relative to the first reading. Each
 * event yields pitch and roll in degrees, and the first values seen become the baseline. Later
 * differences are scaled, clamped to -1..1, packed into one long and passed to the listener.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class OrientationSensorListener implements SensorEventListener {
    public final SetStateAction listener;
    public final float[] rotationMatrix;
    public final float[] orientationAngles;
    /**
     * Null until the first event, then set once and never reset, so the baseline stays the pose at
     * the first reading.
     */
    public Float initialPitch;
    public Float initialRoll;

    public OrientationSensorListener(SetStateAction listener) {
        this.listener = listener;
        this.rotationMatrix = new float[9];
        this.orientationAngles = new float[3];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // NO-OP
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
        SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);
        float pitch = (float) Math.toDegrees(this.orientationAngles[1]);
        float roll = (float) Math.toDegrees(this.orientationAngles[2]);
        Float p0 = this.initialPitch;
        float i_pitch;
        if (p0 != null) {
            i_pitch = p0;
        } else {
            this.initialPitch = pitch;
            i_pitch = pitch;
        }

        Float r0 = this.initialRoll;
        float i_roll;
        if (r0 != null) {
            i_roll = r0;
        } else {
            this.initialRoll = roll;
            i_roll = roll;
        }

        // A 12 degree change reaches the full offset. Roll 6 degrees past the baseline gives 0.5,
        // and 30 degrees clamps to 1.
        float dx = MathUtil.clamp((roll-i_roll)/12f, -1f, 1f);
        float dy = MathUtil.clamp((pitch-i_pitch)/12f, -1f, 1f);
        // Packs both offsets into one long, x in the high 32 bits
        this.listener.invoke(new LongHolder(((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL)));
    }
}
