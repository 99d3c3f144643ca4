/*
 * Gives horizontal and vertical scroll factors for a ViewConfiguration across Android API levels.
 * From API 26 both come from AndroidCompat; below that, both use getScaledScrollFactor. On API 25
 * it calls the hidden ViewConfiguration method found once by reflection when the class loads.
 * Otherwise, or when that call fails, it returns the theme's listPreferredItemHeight in pixels, or
 * 0 when the attribute does not resolve.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class ViewConfigurationCompat {
    public static final Method scaledScrollFactorMethod;

    static{
        // The reflective lookup runs only on API 25. Any lookup failure leaves the method null,
        // which sends callers to the theme fallback.
        if(Build.VERSION.SDK_INT == 25){
            Method method = null;
            try {
                method = ViewConfiguration.class
                        .getDeclaredMethod("getScaledScrollFactor", new Class[0]);
            } catch (Exception ignored) {
            }

            scaledScrollFactorMethod = method;
        }else
            scaledScrollFactorMethod = null;
    }

    public static float getScaledScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        Method method = scaledScrollFactorMethod;
        if(method != null){
            try{
                // Any failure while invoking the method falls through to the theme attribute
                // below.
                return (int) method.invoke(viewConfiguration, new Object[0]);
            }catch (Exception ignored){
            }
        }
        TypedValue typedValue = new TypedValue();
        // Passing true resolves attribute references to a final value, and getDimension then
        // converts it to pixels using the current display metrics.
        if ((context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight,
                typedValue, true))) {
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        } else {
            return 0;
        }
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration,
                                                  Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return AndroidCompat.getHorizontalScrollFactor(viewConfiguration);
        } else {
            return getScaledScrollFactor(viewConfiguration, context);
        }
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration,
                                                Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return AndroidCompat.getVerticalScrollFactor(viewConfiguration);
        } else {
            return getScaledScrollFactor(viewConfiguration, context);
        }
    }
}
