/*
 * Immutable value of a speed index, a pitch index and a rate, where rate defaults to 1.0. equals
 * and hashCode both cover all three fields.
 */
package unnamed;

public final class TimedSpeed {
    public static final TimedSpeed DEFAULT = new TimedSpeed(0, 0);
    public final int speedIndex;
    public final int pitchIndex;
    public final float rate;

    static {
        ArrayUtils2.reserve(0);
        ArrayUtils2.reserve(1);
        ArrayUtils2.reserve(3);
    }

    public TimedSpeed(int speedIndex, int pitchIndex) {
        // The two-argument form fixes rate at 1.0, so DEFAULT has rate 1.0.
        this(speedIndex, 1.0f, pitchIndex);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TimedSpeed) {
            TimedSpeed d = (TimedSpeed) o;
            if (this.speedIndex == d.speedIndex && this.pitchIndex == d.pitchIndex && this.rate == d.rate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT, ((217 + 0) * 31 + 0) * 31 is 208537, plus the raw bits of 1.0f.
        return ((((217 + this.speedIndex) * 31) + this.pitchIndex) * 31) + Float.floatToRawIntBits(this.rate);
    }

    public TimedSpeed(int speedIndex, float rate, int pitchIndex) {
        this.speedIndex = speedIndex;
        this.pitchIndex = pitchIndex;
        this.rate = rate;
    }
}
