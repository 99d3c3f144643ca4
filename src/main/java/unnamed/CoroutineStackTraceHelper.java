/*
 * Runs a one-time static setup that builds a marker stack frame and resolves two class names, each
 * with a fixed string fallback. A Throwable from a name lookup becomes a ResultFailure, and a
 * non-null exceptionOrNull on that result makes the string literal replace it.
 */
package unnamed;

public abstract class CoroutineStackTraceHelper {
    public static final int DEFAULT_INDEX;

    static {
        Object obj;
        Object obj2;
        DEFAULT_INDEX = 0;
        // Element zero of a fresh exception's trace is this initializer's own frame, so its file
        // name and line number are copied into the synthetic _COROUTINE frame.
        StackTraceElement element = new Exception().getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(CoroutineFrameMarker.class.getSimpleName()), "_", element.getFileName(), element.getLineNumber());
        try {
            Result2 result2 = ResultValue.instance;
            obj = ContinuationBase.class.getCanonicalName();
        } catch (Throwable th) {
            Result2 result22 = ResultValue.instance;
            obj = new ResultFailure(th);
        }
        if (ResultValue.exceptionOrNull(obj) != null) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        try {
            obj2 = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable th2) {
            Result2 result23 = ResultValue.instance;
            obj2 = new ResultFailure(th2);
        }
        if (ResultValue.exceptionOrNull(obj2) != null) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String str = (String) obj;
        String str2 = (String) obj2;
    }
}
