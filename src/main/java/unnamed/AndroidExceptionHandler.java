/*
 * Coroutine context element registered under ErrorHandlerKeys.KEY that forwards coroutine failures
 * to the thread's uncaught-exception pre-handler, but only on API levels 26 and 27. The reflective
 * lookup of the pre-handler getter runs on the first qualifying call. Its result is cached in
 * _preHandler, including null when the lookup fails.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class AndroidExceptionHandler
extends AbstractCoroutineContextElement
implements CoroutineErrorHandler {

    @Nullable
    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(ErrorHandlerKeys.KEY);
    }

    // On API 26-27, passes the exception to the thread's uncaught-exception pre-handler, looked up once by reflection.
    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        try {
            int n = Build.VERSION.SDK_INT;
            if (!(26 <= n && n < 28)) return;
            Method method;
            Object object3 = _preHandler;
            if (object3 != this) {
                method = (Method)object3;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method must be public and static because it is invoked below with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                }
                catch (Throwable throwable) {
                    method = null;
                }
                _preHandler = method;
            }
            Thread.UncaughtExceptionHandler handler = null;
            if (method != null) {
                Object object2 = method.invoke(null, new Object[0]);
                if (object2 instanceof Thread.UncaughtExceptionHandler) {
                    handler = (Thread.UncaughtExceptionHandler)object2;
                }
            }
            if (handler == null) return;
            handler.uncaughtException(Thread.currentThread(), th);
        } catch (Throwable throwable) {
            // Any failure, checked ones included, is rethrown unchanged and not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
