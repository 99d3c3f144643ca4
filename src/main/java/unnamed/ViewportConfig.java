/*
 * Immutable viewport settings: an anchor time, a minimum and a maximum time, and two scale
 * factors. Instances are made from a builder and can be turned back into one with the same values.
 * Equality and hashing cover all five fields.
 */
package unnamed;

public final class ViewportConfig {
    public final long anchorTime;
    public final long maxTime;
    public final long minTime;
    public final float scaleX;
    public final float scaleY;

    static {
        new ViewportConfigBuilder().build();
        ArrayUtils2.keyFor(0);
        ArrayUtils2.keyFor(1);
        ArrayUtils2.keyFor(2);
        ArrayUtils2.keyFor(3);
        ArrayUtils2.keyFor(4);
    }

    public ViewportConfig(ViewportConfigBuilder builder) {
        long anchor = builder.anchorTime;
        long min = builder.minTime;
        long max = builder.maxTime;
        float x = builder.scaleX;
        float y = builder.scaleY;
        this.anchorTime = anchor;
        this.minTime = min;
        this.maxTime = max;
        this.scaleX = x;
        this.scaleY = y;
    }

    public final ViewportConfigBuilder toBuilder() {
        ViewportConfigBuilder builder = new ViewportConfigBuilder(0);
        builder.anchorTime = this.anchorTime;
        builder.minTime = this.minTime;
        builder.maxTime = this.maxTime;
        builder.scaleX = this.scaleX;
        builder.scaleY = this.scaleY;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ViewportConfig)) {
            return false;
        }
        // Floats are compared with ==, so 0.0f equals -0.0f and NaN never equals itself.
        return this.anchorTime == ((ViewportConfig)other).anchorTime && this.minTime == ((ViewportConfig)other).minTime && this.maxTime == ((ViewportConfig)other).maxTime && this.scaleX == ((ViewportConfig)other).scaleX ? this.scaleY == ((ViewportConfig)other).scaleY : false;
    }

    @Override
    public final int hashCode() {
        // Each long folds its two halves as Long.hashCode does; for example, 0x100000002 gives 2 ^
        // 1 = 3. A zero scale hashes to 0, so 0.0f and -0.0f hash the same, as equals requires.
        return (((((int)(this.anchorTime ^ (this.anchorTime >>> 0x20))) * 0x1F + ((int)(this.minTime ^ (this.minTime >>> 0x20)))) * 0x1F + ((int)(this.maxTime ^ (this.maxTime >>> 0x20)))) * 0x1F + (this.scaleX == 0.0f ? 0 : Float.floatToIntBits(this.scaleX))) * 0x1F + (this.scaleY == 0.0f ? 0 : Float.floatToIntBits(this.scaleY));
    }
}
