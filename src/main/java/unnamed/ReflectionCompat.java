/*
 * Holds static state for a reflective method lookup and whether the running platform is API 27 or
 * newer.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {

    public static final boolean SUPPORTS_API_27 = Build.VERSION.SDK_INT >= 27;
    public static boolean sInitialized;
    public static Method sCachedMethod;
}
