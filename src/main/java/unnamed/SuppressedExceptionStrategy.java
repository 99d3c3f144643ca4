/*
 * Adds and reads suppressed exceptions through reflective Method handles held in
 * SuppressedMethods. When a handle is null, adding does nothing and reading returns an empty list.
 * Any failure during the reflective call is rethrown unchecked, so callers see it without a
 * declared throws clause.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class SuppressedExceptionStrategy {

    public SuppressedExceptionStrategy() {
    }

    public void addSuppressedReflective(Throwable throwable, Throwable exception) {
        try {
            Method method = SuppressedMethods.addSuppressed;
            if (method != null) {
                method.invoke(throwable, exception);
            }
        } catch (Throwable t) {
            // Reflection failures, including InvocationTargetException wrappers around the
            // target's own error, are rethrown as they are.
            throw sneakyThrow(t);
        }
    }

    public List getSuppressedReflective(Throwable throwable) {
        try {
            Method method = SuppressedMethods.getSuppressed;
            if (method != null) {
                Object suppressedArray = method.invoke(throwable, null);
                if (suppressedArray != null) {
                    // Arrays.asList returns a fixed-size list backed by the returned array, so
                    // adding to it throws.
                    List list = Arrays.asList((Throwable[]) suppressedArray);
                    if (list != null) {
                        return list;
                    }
                }
            }
            // Also reached when the method handle is missing or the call returns null.
            return EmptyList.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public SuppressedExceptionStrategy(int i) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
