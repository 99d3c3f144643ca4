/*
 * Builds a Typeface from one font family by reflectively calling the hidden
 * Typeface.createFromFamiliesWithDefault. It uses fontFamilyClass and createFromFamiliesMethod
 * inherited from the base class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends ReflectiveTypefaceFactory {
    @Override
    public final Typeface createFromFamilies(Object family) {
        try {
            // The target method takes an array of families, so the single family is wrapped in a
            // one-element array.
            Object newInstance = Array.newInstance(fontFamilyClass, 1);
            Array.set(newInstance, 0, family);
            Object[] objArr = new Object[4];
            objArr[0] = newInstance;
            // Fallback family name handed to the method.
            objArr[1] = "sans-serif";
            Integer valueOf = -1;
            objArr[2] = valueOf;
            objArr[3] = valueOf;
            // Null receiver because the target method is static.
            return (Typeface) createFromFamiliesMethod.invoke((Object) null, objArr);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures become unchecked exceptions, so callers don't see checked ones.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateFromFamiliesMethod(Class familyClass) throws NoSuchMethodException {
        Class<String> stringClass = String.class;
        // The parameter types must match exactly: family array, String, int, int. If they don't,
        // NoSuchMethodException reaches the caller.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(familyClass, 1).getClass(), stringClass, Integer.TYPE, Integer.TYPE});
        // Needed because the method is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
