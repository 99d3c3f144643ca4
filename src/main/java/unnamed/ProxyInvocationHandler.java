/*
 * Handles every call on a dynamic proxy for a service interface. Methods declared by Object run
 * against this handler. Interface default methods are passed to the platform reflection support.
 * All other methods go through a MethodHandler that is built once per Method and cached in the
 * shared repository's methodCache. That handler then receives a CallContext carrying the proxy,
 * the arguments, and the handler's service, method and tag.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final ServiceRepository cache;
    public final Object[] emptyArgs;
    public final Class<?> serviceClass;

    public ProxyInvocationHandler(ServiceRepository retrofit, Class<?> service) {
        this.cache = retrofit;
        this.serviceClass = service;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> serviceClassLocal = this.serviceClass;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString are answered by this handler object rather than
            // forwarded.
            return method.invoke(this, args);
        }
        // A call with no parameters can arrive with null args. It gets a shared empty array
        // instead, so later steps always receive a non-null array.
        Object[] resolvedArgs = args != null ? args : this.emptyArgs;
        ReflectionSupport platform = Platforms.reflection;
        if (platform.isDefaultMethod(method)) {
            return platform.invokeDefault(serviceClassLocal, proxy, method, resolvedArgs);
        }
        MethodHandler handler = this.loadMethodHandler(method);
        return handler.invoke(new CallContext(handler.service, proxy, resolvedArgs, handler.method, handler.tag), resolvedArgs);
    }

    // The cache holds either a finished handler or a lock object owned by the thread that is creating it.
    private MethodHandler loadMethodHandler(Method method) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object computed;
        Object cached = cache.methodCache.get(method);
        if (cached instanceof MethodHandler) {
            return (MethodHandler) cached;
        }
        // A non-handler entry is another thread's lock. Synchronizing on it waits until that
        // thread finishes. If the entry is gone afterwards because creation failed and was
        // removed, the recursive call starts over.
        if (cached != null) {
            synchronized (cached) {
                computed = cache.methodCache.get(method);
                if (computed != null) {
                    return (MethodHandler) computed;
                }
            }
            return loadMethodHandler(method);
        }
        Object lock = cached = new Object();
        synchronized (cached) {
            // putIfAbsent publishes this lock atomically. If another thread inserted first,
            // computed is non-null and the call retries so it waits on that thread's entry.
            computed = cache.methodCache.putIfAbsent(method, lock);
            if (computed == null) {
                try {
                    MethodHandler intercepted_computed = MethodHandler.create(cache, serviceClass, method);
                    cache.methodCache.put(method, intercepted_computed);
                    return intercepted_computed;
                } catch (Throwable th) {
                    // On failure the lock entry is removed, so waiting threads and later calls
                    // retry creation instead of finding a leftover lock. The exception is then
                    // rethrown.
                    cache.methodCache.remove(method);
                    throw th;
                }
            }
        }
        return loadMethodHandler(method);
    }
}
