/*
 * Keeps registered callbacks paired with the executor that should run each one, grouped in an
 * outer map keyed by callback type. Both methods lock the instance and use
 * EmojiCompatCallback.class as the key. The inner ConcurrentHashMap is created on the first add
 * and removed again when its last callback is removed.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class CallbackRegistry implements CallbackSource, CallbackSink {
    // 外层Map: Key=回调类型(Class对象), Value=内层监听器Map
    // 内层Map: Key=监听器对象, Value=该监听器对应的执行器(Executor)
    public final HashMap listeners;

    public ArrayDeque queue;

    /**
     * Set to MainThreadExecutor.INSTANCE by the constructor.
     */
    public final MainThreadExecutor dispatcher;

    public CallbackRegistry() {
        MainThreadExecutor defaultDispatcher = MainThreadExecutor.INSTANCE;
        this.listeners = new HashMap();
        this.queue = new ArrayDeque();
        this.dispatcher = defaultDispatcher;
    }

    public final void addCallback(Executor mainThreadCallbackExecutor, RegisteredCallback callback) {
        // The instance lock guards the outer HashMap, which is not thread-safe on its own.
        synchronized (this) {
            // 空安全校验
            mainThreadCallbackExecutor.getClass();
            // The inner map is created lazily on first registration. Registering the same callback
            // again replaces its executor, because the callback is the key.
            if (this.listeners.containsKey(EmojiCompatCallback.class)) {

            } else {
                this.listeners.put(EmojiCompatCallback.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listeners.get(EmojiCompatCallback.class)).put(callback, mainThreadCallbackExecutor);
        }
    }

    /**
     * Returns quietly when nothing of that type is registered. Removing an absent callback changes
     * nothing.
     */
    public final void removeCallback(CallbackHandle callback) {
        synchronized (this) {
            // 空安全校验
            callback.getClass();
            if (!this.listeners.containsKey(EmojiCompatCallback.class)) {
                return;
            } else {
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.listeners.get(EmojiCompatCallback.class);
                concurrentHashMap.remove(callback);
                // Dropping the empty inner map means the next add creates a fresh one.
                if (concurrentHashMap.isEmpty()) {
                    this.listeners.remove(EmojiCompatCallback.class);
                }
            }
        }
    }
}
