/*
 * Holds a Function2 and two Long values. On invoke, it unboxes its argument to a long and passes
 * all four values to DateRangePickerKt$VerticalMonthsList$1.d.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y0 implements Function1 {
    public final Long a;
    public final Long b;
    public final Function2 c;

    /**
     * The function is the first parameter but is stored last, in c. The delegate still receives a,
     * then b, then c.
     */
    public y0(Function2 function, Long first, Long second) {
        this.a = first;
        this.b = second;
        this.c = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Long.
        long longValue = ((Long) obj).longValue();
        return DateRangePickerKt$VerticalMonthsList$1.d(this.a, this.b, this.c, longValue);
    }
}
