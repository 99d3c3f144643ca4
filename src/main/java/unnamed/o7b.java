/*
 * Supplies edge-specific geometry for a SideSheetBehavior, with d choosing between two mirrored
 * variants. d equal to 0 works with left margins and left-edge coordinates; any other value works
 * with right margins and right-edge coordinates. Every result is computed from the behavior's
 * fields n, m, o, p and l at call time, so nothing is cached here. The bounds from L and M feed
 * the fraction in D and the midpoint test in b0. The margin setters write only the side that
 * belongs to the variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class o7b extends yx3 {
    /**
     * Variant selector: only 0 takes the first branch of each switch, and every other value takes
     * the second.
     */
    public final int d;
    public final SideSheetBehavior e;

    public o7b(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.d = i;
        this.e = sideSheetBehavior;
    }

    /**
     * Fraction of i between M() and L(). Variant 0 example: M() = -300, L() = 0 and i = -150 give
     * 150 / 300 = 0.5. Variant 1 measures from e.n: e.n = 1000, L() = 700 and i = 850 give 150 /
     * 300 = 0.5. This is float division, so equal bounds give infinity or NaN rather than an
     * exception.
     */
    @Override
    public final float D(int i) {
        switch (this.d) {
            case 0:
                float start = M();
                return (i - start) / (L() - start);
            default:
                float parentWidth = this.e.n;
                return (parentWidth - i) / (parentWidth - L());
        }
    }

    @Override
    public final int C(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.d) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Same result as C: the left margin for variant 0 and the right margin otherwise.
     */
    @Override
    public final int K(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.d) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Clamped at zero: variant 0 returns max(0, e.o + e.p) and variant 1 returns max(0, e.n - e.m
     * - e.p); for example e.n = 1000, e.m = 280 and e.p = 20 give 700.
     */
    @Override
    public final int L() {
        switch (this.d) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.e;
                return Math.max(0, sideSheetBehavior.o + sideSheetBehavior.p);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.e;
                return Math.max(0, (sideSheetBehavior2.n - sideSheetBehavior2.m) - sideSheetBehavior2.p);
        }
    }

    /**
     * Not clamped: variant 0 gives -e.m - e.p, which is negative when both fields are positive,
     * while variant 1 returns e.n unchanged.
     */
    @Override
    public final int M() {
        switch (this.d) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.e;
                return (-sideSheetBehavior.m) - sideSheetBehavior.p;
            default:
                return this.e.n;
        }
    }

    @Override
    public final int Q() {
        switch (this.d) {
            case 0:
                return this.e.p;
            default:
                return this.e.n;
        }
    }

    /**
     * Variant 1 delegates to L(), so it inherits the zero clamp; variant 0 returns -e.m.
     */
    @Override
    public final int R() {
        switch (this.d) {
            case 0:
                return -this.e.m;
            default:
                return L();
        }
    }

    @Override
    public final int U() {
        switch (this.d) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Tests only the sign of f, positive for variant 0 and negative for variant 1; zero returns
     * false in both.
     */
    @Override
    public final boolean Z(float f) {
        switch (this.d) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    /**
     * Compares a view edge with a midpoint, using integer division: variant 0 uses (L() - M()) /
     * 2, variant 1 uses (L() + e.n) / 2. For example L() = 700 and e.n = 1000 give 850, so a left
     * edge of 900 returns true.
     */
    @Override
    public final boolean b0(View view) {
        switch (this.d) {
            case 0:
                return view.getRight() < (L() - M()) / 2;
            default:
                return view.getLeft() > (L() + this.e.n) / 2;
        }
    }

    /**
     * Writes nothing when i exceeds e.n. Variant 0 stores i2 as the left margin and uses i only
     * for that check; variant 1 ignores i2 and stores e.n - i, so e.n = 1000 and i = 800 give a
     * right margin of 200.
     */
    @Override
    public final void l0(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.d) {
            case 0:
                if (i <= this.e.n) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                int i3 = this.e.n;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                    return;
                }
                return;
        }
    }

    /**
     * Unconditional counterpart of l0: the value goes straight into the variant's margin with no
     * bound check.
     */
    @Override
    public final void k0(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.d) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    /**
     * Offsets the view's outer edge by e.p, adding to the right edge for variant 0 and subtracting
     * from the left edge for variant 1.
     */
    @Override
    public final int S(View view) {
        switch (this.d) {
            case 0:
                return view.getRight() + this.e.p;
            default:
                return view.getLeft() - this.e.p;
        }
    }

    @Override
    public final int T(CoordinatorLayout coordinatorLayout) {
        switch (this.d) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    /**
     * Both variants run the same test: true when |f| exceeds both |f2| and 500, so 600 against 100
     * gives true and 400 against 100 gives false.
     */
    @Override
    public final boolean c0(float f, float f2) {
        switch (this.d) {
            case 0:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
        }
    }

    /**
     * Projects the view's edge by e.l times f and returns true when the result's magnitude exceeds
     * 0.5; the getClass call throws NullPointerException if e is null.
     */
    @Override
    public final boolean j0(View view, float f) {
        switch (this.d) {
            case 0:
                float left = view.getLeft() + (this.e.l * f);
                this.e.getClass();
                return Math.abs(left) > 0.5f;
            default:
                float right = view.getRight() + (this.e.l * f);
                this.e.getClass();
                return Math.abs(right) > 0.5f;
        }
    }
}
