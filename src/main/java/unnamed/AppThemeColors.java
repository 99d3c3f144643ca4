/*
 * Supplies a fixed set of 26 theme colors as packed long values, one for each single-letter
 * accessor from a() to z(). Every value is computed once in the static initializer. Most are
 * copied straight from ColorPalette constants, and a few are derived by giving another color a
 * lower alpha through ColorValue.withAlpha. The accessors only return the stored static field, so
 * any instance, including the shared INSTANCE, reports the same colors.
 */
package unnamed;

public final class AppThemeColors implements ThemeColors {

    /**
     * Shared instance; the colors themselves are static, so this object carries no state of its
     * own.
     */
    public static final AppThemeColors INSTANCE = new AppThemeColors();

    public static final long colorJ;
    public static final long colorP;
    public static final long colorR;
    public static final long colorI;
    public static final long colorE;
    public static final long colorC;
    public static final long colorV;
    public static final long colorA;
    public static final long colorQ;
    public static final long colorL;
    public static final long colorU;
    public static final long colorT;
    public static final long colorM;
    public static final long colorX;
    public static final long colorH;
    public static final long colorO;
    public static final long colorZ;
    public static final long colorD;
    public static final long colorG;
    public static final long colorK;
    public static final long colorN;
    public static final long colorF;
    public static final long colorB;
    public static final long colorS;
    public static final long colorY;
    public static final long colorW;

    static {
        long baseColor;
        baseColor = ColorPalette.e;
        ColorValue.withAlpha(0.3f, baseColor);
        // colorR is ColorPalette.e with alpha 0.3, not a copy of that palette entry.
        colorR = ColorValue.withAlpha(0.3f, baseColor);
        colorJ = ColorPalette.F0;
        colorI = ColorPalette.b0;
        // Reads colorI by simple name, so it must stay after colorI's assignment; Java rejects
        // reading a blank static final before it is definitely assigned.
        colorE = ColorValue.withAlpha(0.12f, colorI);
        colorC = ColorPalette.S;
        colorV = ColorPalette.k0;
        colorA = ColorPalette.J;
        colorQ = ColorPalette.J0;
        colorP = ColorPalette.i;
        colorL = ColorPalette.L0;
        colorU = ColorPalette.H0;
        colorT = ColorPalette.m0;
        colorM = ColorPalette.v0;
        colorX = ColorPalette.A0;
        colorH = ColorPalette.V;
        // Depends on colorC being assigned above; this is the same color at alpha 0.12.
        colorO = ColorValue.withAlpha(0.12f, colorC);
        // Unlike the other derived colors, this one comes straight from a palette entry
        // (ColorPalette.k), not from a stored field.
        colorZ = ColorValue.withAlpha(0.12f, ColorPalette.k);
        colorD = ColorPalette.e0;
        colorG = ColorPalette.H;
        colorK = ColorPalette.p0;
        colorN = ColorPalette.N0;
        colorF = ColorPalette.K0;
        colorB = ColorPalette.Q0;
        // colorB must be assigned before this line; colorS is colorB at alpha 0.08.
        colorS = ColorValue.withAlpha(0.08f, colorB);
        // colorY is exactly colorB, so y() and b() return the same value.
        colorY = colorB;
        colorW = ColorPalette.b;
    }


    @Override

    public long a() {
        return colorA;
    }

    @Override
    public long b() {
        return colorB;
    }

    @Override
    public long c() {
        return colorC;
    }

    @Override
    public long d() {
        return colorD;
    }

    @Override
    public long e() {
        return colorE;
    }

    @Override
    public long f() {
        return colorF;
    }

    @Override
    public long g() {
        return colorG;
    }

    @Override
    public long h() {
        return colorH;
    }

    @Override
    public long i() {
        return colorI;
    }

    @Override
    public long j() {
        return colorJ;
    }

    @Override
    public long k() {
        return colorK;
    }

    @Override
    public long l() {
        return colorL;
    }

    @Override
    public long m() {
        return colorM;
    }

    @Override
    public long n() {
        return colorN;
    }

    @Override
    public long o() {
        return colorO;
    }

    @Override
    public long p() {
        return colorP;
    }

    @Override
    public long q() {
        return colorQ;
    }

    @Override
    public long r() {
        return colorR;
    }

    @Override
    public long s() {
        return colorS;
    }

    @Override
    public long t() {
        return colorT;
    }

    @Override
    public long u() {
        return colorU;
    }

    @Override
    public long v() {
        return colorV;
    }

    @Override
    public long w() {
        return colorW;
    }

    @Override
    public long x() {
        return colorX;
    }

    @Override
    public long y() {
        return colorY;
    }

    @Override
    public long z() {
        return colorZ;
    }
}
