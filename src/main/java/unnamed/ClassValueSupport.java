/*
 * Checks at class load whether java.lang.ClassValue can be loaded. A successful Class.forName
 * gives TRUE, while any Throwable is wrapped in a LinkageFailure and maps to FALSE.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final int VERSION;

    static {
        VERSION = 0;
        Object clsO;
        try {
            Result2 result2 = Dispatchers.instance;
            clsO = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            Result2 result22 = Dispatchers.instance;
            clsO = new LinkageFailure(th);
        }
        if (!(clsO instanceof LinkageFailure)) {
            Class<?> cls = (Class) clsO;
            clsO = Boolean.TRUE;
        }
        Boolean b = Boolean.FALSE;
        Boolean supported = (Boolean) (clsO instanceof LinkageFailure ? b : clsO);
    }
}
