/*
 * Groups one-line static calls on specific Android platform types: an instanceof check against
 * InsertGesture, the WindowMetrics class object, and the e field of RGB transfer parameters.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.view.WindowMetrics;
import android.view.inputmethod.InsertGesture;

import kotlin.jvm.functions.Function1;

public final class ApiCompatHelper {

    public static boolean isInsertGesture(Object obj) {
        return obj instanceof InsertGesture;
    }

    public static Class<?> getWindowMetricsClass() {
        return WindowMetrics.class;
    }

    public static double getTransferParameterE(ColorSpace.Rgb.TransferParameters transferParameters) {
        return transferParameters.e;
    }

    /**
     * The sum is plain int addition, so Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE before
     * boxing.
     */
    public static void invokeWithSum(int i, int i2, Function1 function1) {
        function1.invoke(Integer.valueOf(i + i2));
    }
}
