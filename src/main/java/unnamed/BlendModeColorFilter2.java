/*
 * Builds a platform ColorFilter from a packed 64-bit color and an integer blend mode, hands it to
 * the ColorFilterHolder superclass and keeps both inputs. Equality, hashing and the printed form
 * use only those two inputs, never the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter2 extends ColorFilterHolder {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter2(int blendMode, long color) {
        // The filter must exist before the superclass constructor runs, so createFilter works only
        // from its arguments and never from fields.
        super(createFilter(blendMode, color));
        this.color = color;
        this.blendMode = blendMode;
    }

    // Uses the platform blend-mode filter from API 29, a PorterDuff filter below it.
    private static ColorFilter createFilter(int blendMode, long color) {
        ColorFilter filter;
        if(Build.VERSION.SDK_INT >= 29) {
            BlendModeFilterApi29.verify();
            filter = BlendModeFilterApi29.create(ColorConversions.toArgb(color), BlendModes.toBlendMode(blendMode));
        }
        else {
            filter = new PorterDuffColorFilter(ColorConversions.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
        }
        return filter;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof BlendModeColorFilter2)) {
            return false;
        }
        // The blend modes are compared only when ColorValue.areEqual reports the two colors equal.
        return ColorValue.areEqual(this.color, ((BlendModeColorFilter2)object).color) ? this.blendMode == ((BlendModeColorFilter2)object).blendMode : false;
    }

    @Override
    public final int hashCode() {
        int stability = ColorValue.stability;
        BlendModeTypeCompanion companion = BlendModeType.Companion;
        // The result is 31 * Long.hashCode(color) + blendMode.
        int colorHash = Long.hashCode(this.color) * 0x1F;
        return Integer.hashCode(this.blendMode) + colorHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BlendModeColorFilter(color=");
        ParcelListReader.appendColor(this.color, ", blendMode=", stringBuilder);
        // The blend mode is printed by its name after the color text, and ')' closes the string.
        stringBuilder.append(BlendModeNames.nameOf(this.blendMode));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
