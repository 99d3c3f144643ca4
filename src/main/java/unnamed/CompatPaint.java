/*
 * Paint subclass whose mode field decides how alpha and text-locale calls behave. Mode 0, which
 * both the no-argument and the blend-mode constructors set, clamps alpha and ignores locale lists;
 * any other mode passes both calls straight to Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {

    public final int mode;

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.mode = 0;

        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocaleList(LocaleList localeList) {
    }

    @Override
    public void setAlpha(int a) {
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int c = getColor();
                    // Below API 30 only the top byte of the color is replaced: with c = 0xFF112233
                    // and a clamped alpha of 0x80, the result is 0x80112233.
                    setColor((MathUtils.clampByte(a) << 24) | (c & 0x00FFFFFF));
                    return;
                }
                super.setAlpha(MathUtils.clampByte(a));
                return;
            default:
                super.setAlpha(a);
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (mode) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
        }
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }
}
